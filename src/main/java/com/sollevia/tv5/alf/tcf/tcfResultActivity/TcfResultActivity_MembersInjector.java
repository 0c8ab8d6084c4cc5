/*
 * Fills the fields of a TcfResultActivity after the activity exists. The five base-activity values
 * go through BaseActivity_MembersInjector, and then the ResultPresenter is written directly. It
 * follows the same steps as ExerciseTcfPagerActivity_MembersInjector but has no AirshipHelper, so
 * it holds six providers instead of seven. The constructor and create only store providers; values
 * are fetched when injectMembers runs.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcfResultActivity_MembersInjector implements MembersInjector<TcfResultActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Source of the activity's own presenter. If ResultPresenter_Factory backs it, each injection
   * builds a new presenter and asks the model provider for a ResultModel.
   */
  private final Provider<ResultPresenter> presenterProvider;

  public TcfResultActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ResultPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TcfResultActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<ResultPresenter> presenterProvider) {
    return new TcfResultActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TcfResultActivity instance) {
    // Inherited fields are set first and the presenter last. Every call of injectMembers fetches
    // values again and overwrites all six fields.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the activity's presenter field must be visible from this package. There
   * is no null check, and the static form lets other code set just this field.
   */
  public static void injectPresenter(TcfResultActivity instance, ResultPresenter presenter) {
    instance.presenter = presenter;
  }
}

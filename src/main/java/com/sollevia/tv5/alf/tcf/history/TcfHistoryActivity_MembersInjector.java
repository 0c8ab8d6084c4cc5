/*
 * Injects the fields of a TcfHistoryActivity that already exists, using six providers captured
 * when the injector is built. Five of the values go through BaseActivity_MembersInjector into the
 * base-activity fields: master presenter, app preferences, file downloader, notification
 * repository and logger. The sixth is the TcfHistoryPresenter, which this class writes into the
 * activity itself. The injector holds no other state, so one instance can inject many activities.
 */
package com.sollevia.tv5.alf.tcf.history;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcfHistoryActivity_MembersInjector
    implements MembersInjector<TcfHistoryActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TcfHistoryPresenter> presenterProvider;

  /**
   * The providers are stored as they are; none is called here. A null argument therefore only
   * fails when injectMembers reaches that provider.
   */
  public TcfHistoryActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<TcfHistoryPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TcfHistoryActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<TcfHistoryPresenter> presenterProvider) {
    return new TcfHistoryActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TcfHistoryActivity instance) {
    // The order of these calls fixes the order in which providers are resolved. If one fails
    // partway, the activity keeps the fields assigned so far and the rest are left unset.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The history presenter is fetched last, so it is resolved only after every base dependency
    // has succeeded.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TcfHistoryActivity instance, TcfHistoryPresenter presenter) {
    // Plain field write from the same package, so the activity's presenter field cannot be made
    // private without breaking this method.
    instance.presenter = presenter;
  }
}

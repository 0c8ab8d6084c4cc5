/*
 * Fills AllWordsActivity's injected fields from six providers. The five fields declared by its
 * base activity are set through BaseActivity_MembersInjector, and then the activity's own
 * presenter is assigned directly. Each provider is asked for a value once per injectMembers call,
 * so whether instances are shared depends on how the providers are scoped. create and the
 * constructor do the same thing, and the static injectPresenter can set the presenter on its own.
 */
package com.sollevia.tv5.alf.vocabulary.words.all;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fields of AllWordsActivity: five declared by its base activity, then its presenter.
 */
public final class AllWordsActivity_MembersInjector implements MembersInjector<AllWordsActivity> {
  /**
   * Providers are only stored here; they are resolved in injectMembers, not at construction.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AllWordsPresenter> presenterProvider;

  public AllWordsActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<AllWordsPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The parameter order matches the constructor's, and all six provider types differ, so swapped
   * arguments would not compile.
   */
  public static MembersInjector<AllWordsActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<AllWordsPresenter> presenterProvider) {
    return new AllWordsActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllWordsActivity instance) {
    // Base fields are set first and the presenter last, with one get per provider per injection.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter field must be visible from this package; it can
   * be used without setting the other fields.
   */
  public static void injectPresenter(AllWordsActivity instance, AllWordsPresenter presenter) {
    instance.presenter = presenter;
  }
}

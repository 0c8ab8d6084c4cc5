/*
 * Dagger members injector that fills five fields of an existing BaseActivity: the presenter, app
 * preferences, file downloader, notification repository and logger. The activity is not
 * constructed here, so its dependencies arrive only when injectMembers is called on the instance.
 * injectMembers resolves each provider once and hands the value to the matching static setter.
 * Those setters assign the fields directly, so the fields must stay visible to this package.
 * create is how the component obtains the injector.
 */
package com.sollevia.core.view;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the value stored in the activity's masterPresenter field; the provider is named after
   * that field, not after the presenter type.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public BaseActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new BaseActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each field is set from its own provider call, in the order below. The activity has none of
    // these dependencies until this method has run, so code reading them earlier sees the fields'
    // prior values.
    injectMasterPresenter(instance, masterPresenterProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFileDownloader(instance, fileDownloaderProvider.get());
    injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The setters are static so an already resolved value can be injected without going through the
   * providers. Each one simply overwrites its field, so calling it twice replaces the earlier
   * value.
   */
  public static void injectMasterPresenter(BaseActivity instance,
      BaseActivityPresenter masterPresenter) {
    instance.masterPresenter = masterPresenter;
  }

  public static void injectAppPreferences(BaseActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFileDownloader(BaseActivity instance,
      FileDownloader fileDownloader) {
    instance.fileDownloader = fileDownloader;
  }

  public static void injectNotificationModelRepository(BaseActivity instance,
      NotificationModelRepository notificationModelRepository) {
    instance.notificationModelRepository = notificationModelRepository;
  }

  public static void injectLogger(BaseActivity instance, Logger logger) {
    instance.logger = logger;
  }
}

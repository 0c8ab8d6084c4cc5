/*
 * Fills the injectable fields of a ConsentNotificationActivity from six providers held since
 * construction. The first five values are passed through BaseActivity_MembersInjector for fields
 * shared with the base activity, and the screen's own presenter is set last. Providers are only
 * asked for values when injectMembers runs, never when the injector is built.
 */
package com.sollevia.tv5.alf.onboarding.consentNotification;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentNotificationActivity_MembersInjector implements MembersInjector<ConsentNotificationActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConsentNotificationPresenter> presenterProvider;

  /**
   * Stores the providers without calling them, so a null provider is not caught here and fails
   * only at its get call inside injectMembers.
   */
  public ConsentNotificationActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<ConsentNotificationPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentNotificationActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider, 
      Provider<Logger> loggerProvider,
      Provider<ConsentNotificationPresenter> presenterProvider) {
    return new ConsentNotificationActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsentNotificationActivity instance) {
    // Each get runs at injection time, so whether the activity receives a shared or a new object
    // depends on how the binding behind that provider is scoped.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs after the base-class members, so if the presenter provider throws, the five base fields
    // are already set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ConsentNotificationActivity instance,
      ConsentNotificationPresenter presenter) {
    // Plain field write, so presenter must stay visible to this package; a null instance throws
    // NullPointerException, while a null presenter is stored as is.
    instance.presenter = presenter;
  }
}

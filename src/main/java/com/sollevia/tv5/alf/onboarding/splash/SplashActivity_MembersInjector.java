/*
 * Sets the injected fields of a SplashActivity: five members handled by
 * BaseActivity_MembersInjector and the activity's own SplashPresenter. The five are the master
 * presenter, preferences, file downloader, notification repository and logger. Providers are
 * stored when the injector is built and read only inside injectMembers. injectMembers runs the
 * five base injections in a fixed order before assigning the presenter. Nothing is assigned to the
 * activity until injectMembers is called on it.
 */
package com.sollevia.tv5.alf.onboarding.splash;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Kept separate from presenterProvider: this one fills the base-class master presenter, while
   * the other fills the splash-specific field.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * If this provider is a SplashPresenter_Factory, each injection receives a newly built
   * presenter.
   */
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<SplashPresenter> presenterProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(masterPresenterProvider, appPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // These are the same five base injections, in the same order, as in the level-selection
    // activity injector. Each provider's get() runs once per injection.
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The subclass field is assigned last, after every base-class member is set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this allows setting only the presenter. It writes the field directly, so the
   * field must be visible in this package.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}

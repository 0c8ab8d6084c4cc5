/*
 * Fills the injectable fields of a LoginActivity from eight providers. injectMembers first sets
 * the five fields declared on the base activity type through BaseActivity_MembersInjector: master
 * presenter, app preferences, file downloader, notification repository and logger. It then sets
 * the activity's own presenter, preferences, Airship helper and EventBus. One preferences provider
 * serves both the base-class app preferences and the activity's own preferences field. The static
 * inject methods each write a single field, so they can be called without any provider.
 */
package com.sollevia.tv5.alf.profile.account.login;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  /**
   * Feeds two fields, the base activity's app preferences and LoginActivity.preferences; both read
   * AppPreferences from this one provider.
   */
  private final Provider<AppPreferences> appPreferencesAndPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  public LoginActivity_MembersInjector(Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesAndPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<LoginPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider, Provider<EventBus> eventBusProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesAndPreferencesProvider = appPreferencesAndPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesAndPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<LoginPresenter> presenterProvider,
      Provider<AirshipHelper> airshipHelperProvider, Provider<EventBus> eventBusProvider) {
    return new LoginActivity_MembersInjector(masterPresenterProvider, appPreferencesAndPreferencesProvider, fileDownloaderProvider, notificationModelRepositoryProvider, loggerProvider, presenterProvider, airshipHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesAndPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, appPreferencesAndPreferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so LoginActivity.presenter must stay reachable from this package;
   * the same holds for preferences, airshipHelper and eventBus below.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(LoginActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(LoginActivity instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }

  public static void injectEventBus(LoginActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

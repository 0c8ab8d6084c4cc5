/*
 * Fills the dependency fields of a MainActivity that already exists, taking each value from its
 * provider at injection time. injectMembers first sets the fields declared on the base activity
 * type through BaseActivity_MembersInjector, then the activity's own fields through the static
 * setters here. One AppPreferences provider feeds both the base appPreferences field and the
 * activity's preferences field, and its get() is called twice, so both fields hold the same object
 * only if that provider returns the same instance each time. Each setter writes the field
 * directly, so those fields must stay visible to this package.
 */
package com.sollevia.tv5.alf.navigation;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseActivityPresenter;
import com.sollevia.core.view.BaseActivity_MembersInjector;
import com.sollevia.tv5.alf.offline.service.FileDownloader;
import com.sollevia.tv5.alf.offline.service.SeriesDownloadService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One of five providers whose values go only to fields of the base activity type.
   */
  private final Provider<BaseActivityPresenter> masterPresenterProvider;

  /**
   * Shared by two fields, the base appPreferences and this activity's preferences, which is why
   * the name joins both.
   */
  private final Provider<AppPreferences> appPreferencesAndPreferencesProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MainActivityPresenter> presenterProvider;

  private final Provider<SeriesDownloadService> seriesDownloadServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Stores the eleven providers without resolving any of them, so building the injector needs none
   * of the dependencies to exist yet.
   */
  public MainActivity_MembersInjector(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesAndPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SeriesDownloadService> seriesDownloadServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.masterPresenterProvider = masterPresenterProvider;
    this.appPreferencesAndPreferencesProvider = appPreferencesAndPreferencesProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.seriesDownloadServiceProvider = seriesDownloadServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.airshipHelperProvider = airshipHelperProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<BaseActivityPresenter> masterPresenterProvider,
      Provider<AppPreferences> appPreferencesAndPreferencesProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MainActivityPresenter> presenterProvider,
      Provider<SeriesDownloadService> seriesDownloadServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AirshipHelper> airshipHelperProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new MainActivity_MembersInjector(
        masterPresenterProvider,
        appPreferencesAndPreferencesProvider,
        fileDownloaderProvider,
        notificationModelRepositoryProvider,
        loggerProvider,
        presenterProvider,
        seriesDownloadServiceProvider,
        syncServiceProvider,
        eventBusProvider,
        airshipHelperProvider,
        networkServiceProvider);
  }

  /**
   * Resolves and assigns in the written order, base-type fields first, so a provider that throws
   * stops injection with earlier fields set and later ones left as they were.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMasterPresenter(instance, masterPresenterProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesAndPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
    BaseActivity_MembersInjector.injectNotificationModelRepository(instance, notificationModelRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSeriesDownloadService(instance, seriesDownloadServiceProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, appPreferencesAndPreferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  /**
   * Each static setter assigns one field directly and can be called alone without an injector
   * instance; it overwrites any earlier value.
   */
  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSeriesDownloadService(
      MainActivity instance, SeriesDownloadService seriesDownloadService) {
    instance.seriesDownloadService = seriesDownloadService;
  }

  public static void injectSyncService(MainActivity instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Receives a value from the same provider as the base appPreferences field; see injectMembers.
   */
  public static void injectPreferences(MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(MainActivity instance, AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }

  public static void injectNetworkService(MainActivity instance, NetworkService networkService) {
    instance.networkService = networkService;
  }
}

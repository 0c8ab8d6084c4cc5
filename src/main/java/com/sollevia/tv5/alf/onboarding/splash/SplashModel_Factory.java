/*
 * Builds SplashModel objects from four providers: app preferences, a DownloadManagementService, a
 * SavedSeriesRepository and a SyncService. Constructing the factory only records the providers.
 * get() passes them to provideInstance, which asks each for a value and calls the SplashModel
 * constructor with them in that order. create wraps providers in a factory, and newSplashModel
 * builds a model from objects already in hand. No method here caches a model.
 */
package com.sollevia.tv5.alf.onboarding.splash;

import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  /**
   * The AppPreferences type is also injected into activities through BaseActivity_MembersInjector.
   * Whether both get one shared object depends on the provider bindings, not on this class.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  public SplashModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SyncService> syncServiceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.savedSeriesRepositoryProvider = savedSeriesRepositoryProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public SplashModel get() {
    // Each call produces a new SplashModel. If SplashPresenter_Factory's modelProvider is this
    // factory, each presenter it builds receives its own model.
    return provideInstance(appPreferencesProvider, downloadManagementServiceProvider, savedSeriesRepositoryProvider, syncServiceProvider);
  }

  public static SplashModel provideInstance(Provider<AppPreferences> appPreferencesProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SyncService> syncServiceProvider) {
    // The parameter order is preferences, download service, saved-series repository, sync service.
    // All four are distinct types, so a reordering in the constructor shows up as a compile error
    // here rather than a silent swap.
    return new SplashModel(appPreferencesProvider.get(), downloadManagementServiceProvider.get(), savedSeriesRepositoryProvider.get(), syncServiceProvider.get());
  }

  public static SplashModel_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SyncService> syncServiceProvider) {
    return new SplashModel_Factory(appPreferencesProvider, downloadManagementServiceProvider, savedSeriesRepositoryProvider, syncServiceProvider);
  }

  /**
   * This is the direct route, with no provider lookups.
   */
  public static SplashModel newSplashModel(AppPreferences appPreferences,
      DownloadManagementService downloadManagementService,
      SavedSeriesRepository savedSeriesRepository, SyncService syncService) {
    return new SplashModel(appPreferences, downloadManagementService, savedSeriesRepository, syncService);
  }
}

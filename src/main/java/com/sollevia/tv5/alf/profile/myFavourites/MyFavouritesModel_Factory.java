/*
 * Builds MyFavouritesModel objects from six providers. get delegates to provideInstance, which
 * calls get on each provider and passes the results straight to the model constructor. create
 * wraps the providers in a factory without querying them, and newMyFavouritesModel skips providers
 * entirely for callers that already hold the six dependencies. The factory keeps no instance of
 * its own, so each get constructs a new model, though whether the dependencies inside it are new
 * or shared is up to the providers.
 */
package com.sollevia.tv5.alf.profile.myFavourites;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFavouritesModel_Factory implements Factory<MyFavouritesModel> {
  /**
   * Six provider fields, one per constructor parameter of MyFavouritesModel, stored in that
   * parameter order.
   */
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Logger> loggerProvider;

  public MyFavouritesModel_Factory(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.langServiceProvider = langServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyFavouritesModel get() {
    // No caching here: two calls to get yield two distinct MyFavouritesModel objects, each built
    // from whatever the six providers return at that moment.
    return provideInstance(persistentSeriesServiceProvider, downloadManagementServiceProvider, langServiceProvider, preferencesProvider, syncServiceProvider, loggerProvider);
  }

  /**
   * Static so that code holding these providers but not this factory can build a model the same
   * way get does.
   */
  public static MyFavouritesModel provideInstance(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    // The arguments must stay in constructor order: series service, download service, language
    // service, preferences, sync service, then logger. Java evaluates them left to right, so the
    // providers are queried in that order, and a provider that throws prevents the later ones from
    // being queried.
    return new MyFavouritesModel(persistentSeriesServiceProvider.get(), downloadManagementServiceProvider.get(), langServiceProvider.get(), preferencesProvider.get(), syncServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Construction only. Holding the returned factory costs no dependency lookups until get is
   * called.
   */
  public static MyFavouritesModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    return new MyFavouritesModel_Factory(persistentSeriesServiceProvider, downloadManagementServiceProvider, langServiceProvider, preferencesProvider, syncServiceProvider, loggerProvider);
  }

  /**
   * Takes ready-made dependencies in the same order as the constructor. It performs no null checks
   * and forwards each argument as given.
   */
  public static MyFavouritesModel newMyFavouritesModel(PersistentSeriesService persistentSeriesService,
      DownloadManagementService downloadManagementService, LanguageService langService,
      AppPreferences preferences, SyncService syncService, Logger logger) {
    return new MyFavouritesModel(persistentSeriesService, downloadManagementService, langService, preferences, syncService, logger);
  }
}

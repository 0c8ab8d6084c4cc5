/*
 * Builds FavouriteExercisesModel instances from five dependencies: a persistent series service, a
 * download management service, a language service, app preferences and a sync service. get
 * delegates to provideInstance, which calls get once on each stored provider, in constructor
 * order, and passes the results to the model constructor. create wraps the providers in a factory
 * without resolving any of them. newFavouriteExercisesModel builds a model from ready instances
 * and uses no providers.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, so creating the factory resolves no dependency; resolution waits until get
 * is called.
 */
public final class FavouriteExercisesModel_Factory implements Factory<FavouriteExercisesModel> {
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SyncService> syncServiceProvider;

  public FavouriteExercisesModel_Factory(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider) {
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.langServiceProvider = langServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public FavouriteExercisesModel get() {
    // Each call to get resolves all five providers again, so whether a model receives shared or
    // fresh services depends on the providers passed in.
    return provideInstance(persistentSeriesServiceProvider, downloadManagementServiceProvider, langServiceProvider, preferencesProvider, syncServiceProvider);
  }

  public static FavouriteExercisesModel provideInstance(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider) {
    // Java evaluates arguments left to right, so a provider that throws stops the build before any
    // later provider is called.
    return new FavouriteExercisesModel(persistentSeriesServiceProvider.get(), downloadManagementServiceProvider.get(), langServiceProvider.get(), preferencesProvider.get(), syncServiceProvider.get());
  }

  public static FavouriteExercisesModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SyncService> syncServiceProvider) {
    return new FavouriteExercisesModel_Factory(persistentSeriesServiceProvider, downloadManagementServiceProvider, langServiceProvider, preferencesProvider, syncServiceProvider);
  }

  public static FavouriteExercisesModel newFavouriteExercisesModel(
      PersistentSeriesService persistentSeriesService,
      DownloadManagementService downloadManagementService, LanguageService languageService,
      AppPreferences preferences, SyncService syncService) {
    // Takes already resolved instances and consults no provider, so code outside dependency
    // injection can build a model directly.
    return new FavouriteExercisesModel(persistentSeriesService, downloadManagementService, languageService, preferences, syncService);
  }
}

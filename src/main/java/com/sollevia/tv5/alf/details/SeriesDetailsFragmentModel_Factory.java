/*
 * Builds SeriesDetailsFragmentModel objects for dependency injection from nine providers, one for
 * each constructor argument. create stores the providers without calling any of them. Each later
 * get() asks every provider for a value at that moment. It then passes the nine values, through
 * provideInstance, to the model constructor. newSeriesDetailsFragmentModel performs the same
 * construction for callers that already hold the dependencies themselves.
 */
package com.sollevia.tv5.alf.details;

import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link SeriesDetailsFragmentModel} instances.
 */
public final class SeriesDetailsFragmentModel_Factory implements Factory<SeriesDetailsFragmentModel> {
  /**
   * Providers are kept rather than their values, so dependencies are resolved on each get() call
   * and not when the factory is made.
   */
  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This parameter order is the one used by every method below. All nine types differ, so passing
   * arguments in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public SeriesDetailsFragmentModel_Factory(
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.savedSeriesRepositoryProvider = savedSeriesRepositoryProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new model on every call. Whether models share the same service objects depends only
   * on what each provider returns.
   */
  @Override
  public SeriesDetailsFragmentModel get() {
    return provideInstance(exerciseServiceProvider, persistentSeriesServiceProvider, seriesStateServiceProvider, preferencesProvider, savedSeriesRepositoryProvider, downloadManagementServiceProvider, storageServiceProvider, syncServiceProvider, loggerProvider);
  }

  public static SeriesDetailsFragmentModel provideInstance(
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates the arguments left to right, so exerciseServiceProvider is queried first and
    // loggerProvider last. If one provider throws, the later ones are not queried and no model is
    // built.
    return new SeriesDetailsFragmentModel(exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), seriesStateServiceProvider.get(), preferencesProvider.get(), savedSeriesRepositoryProvider.get(), downloadManagementServiceProvider.get(), storageServiceProvider.get(), syncServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Calls no provider; it only wraps them, so building the object graph's factories does not yet
   * create any dependency.
   */
  public static SeriesDetailsFragmentModel_Factory create(
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    return new SeriesDetailsFragmentModel_Factory(exerciseServiceProvider, persistentSeriesServiceProvider, seriesStateServiceProvider, preferencesProvider, savedSeriesRepositoryProvider, downloadManagementServiceProvider, storageServiceProvider, syncServiceProvider, loggerProvider);
  }

  /**
   * Takes ready instances instead of providers, so no provider is involved and the caller decides
   * where each dependency comes from.
   */
  public static SeriesDetailsFragmentModel newSeriesDetailsFragmentModel(
      ExerciseService exerciseService, PersistentSeriesService persistentSeriesService,
      SeriesStateService seriesStateService, AppPreferences preferences,
      SavedSeriesRepository savedSeriesRepository,
      DownloadManagementService downloadManagementService, StorageService storageService,
      SyncService syncService, Logger logger) {
    return new SeriesDetailsFragmentModel(exerciseService, persistentSeriesService, seriesStateService, preferences, savedSeriesRepository, downloadManagementService, storageService, syncService, logger);
  }
}

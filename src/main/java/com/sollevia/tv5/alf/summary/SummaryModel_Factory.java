/*
 * Builds SummaryModel objects from eight dependency providers. The constructor only keeps the
 * providers. get() passes them to provideInstance, which calls each provider's get() and hands the
 * results to the SummaryModel constructor, so every get() produces a new model object. create is a
 * static shortcut for the constructor, and newSummaryModel skips providers entirely for callers
 * that already hold the eight dependencies.
 */
package com.sollevia.tv5.alf.summary;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryModel_Factory implements Factory<SummaryModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> seriesServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * The providers are stored unchecked. A null one fails with a NullPointerException only when
   * provideInstance calls get() on it.
   */
  public SummaryModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // The factory holds providers, never their values, so each get() asks the providers again.
    this.loggerProvider = loggerProvider;
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Delegates to the static provideInstance, so construction lives in one place that callers with
   * providers but no factory object can also use.
   */
  @Override
  public SummaryModel get() {
    return provideInstance(loggerProvider, exerciseServiceProvider, seriesServiceProvider, seriesStateServiceProvider, levelServiceProvider, filtersServiceProvider, downloadManagementServiceProvider, preferencesProvider);
  }

  /**
   * Java evaluates the eight get() calls left to right before the constructor runs. If one throws,
   * the providers after it are not called and no model is built.
   */
  public static SummaryModel provideInstance(Provider<Logger> loggerProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SummaryModel(loggerProvider.get(), exerciseServiceProvider.get(), seriesServiceProvider.get(), seriesStateServiceProvider.get(), levelServiceProvider.get(), filtersServiceProvider.get(), downloadManagementServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so two factories built from the same
   * providers are independent of each other.
   */
  public static SummaryModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SummaryModel_Factory(loggerProvider, exerciseServiceProvider, seriesServiceProvider, seriesStateServiceProvider, levelServiceProvider, filtersServiceProvider, downloadManagementServiceProvider, preferencesProvider);
  }

  /**
   * Consults no provider. Whatever is passed, null included, goes straight to the SummaryModel
   * constructor.
   */
  public static SummaryModel newSummaryModel(Logger logger, ExerciseService exerciseService,
      PersistentSeriesService seriesService, SeriesStateService seriesStateService,
      AdvancementLevelService levelService, PersistentFiltersService filtersService,
      DownloadManagementService downloadManagementService, AppPreferences preferences) {
    return new SummaryModel(logger, exerciseService, seriesService, seriesStateService, levelService, filtersService, downloadManagementService, preferences);
  }
}

/*
 * Builds ExercisePagerModel instances by passing five services, pulled from providers, to its
 * constructor. get delegates to the static provideInstance, which calls each provider's get in
 * argument order and constructs a new model every time. create wraps the providers in a factory,
 * and newExercisePagerModel builds a model from values the caller already has.
 */
package com.sollevia.tv5.alf.exercise.phone.pager;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.service.SeriesStateService;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisePagerModel_Factory implements Factory<ExercisePagerModel> {
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; none is invoked until get or provideInstance runs.
   */
  public ExercisePagerModel_Factory(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExercisePagerModel get() {
    // Every call yields a fresh ExercisePagerModel, and this class keeps no instance between
    // calls.
    return provideInstance(persistentSeriesServiceProvider, seriesStateServiceProvider, exerciseServiceProvider, syncServiceProvider, loggerProvider);
  }

  public static ExercisePagerModel provideInstance(Provider<PersistentSeriesService> persistentSeriesServiceProvider, Provider<SeriesStateService> seriesStateServiceProvider, Provider<ExerciseService> exerciseServiceProvider, Provider<SyncService> syncServiceProvider, Provider<Logger> loggerProvider) {
    // Java evaluates these arguments left to right, so the persistent series provider is asked
    // first and the logger last; a throw from one provider skips the rest, and no model is built.
    return new ExercisePagerModel(persistentSeriesServiceProvider.get(), seriesStateServiceProvider.get(), exerciseServiceProvider.get(), syncServiceProvider.get(), loggerProvider.get());
  }

  public static ExercisePagerModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ExercisePagerModel_Factory(persistentSeriesServiceProvider, seriesStateServiceProvider, exerciseServiceProvider, syncServiceProvider, loggerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the five services, and still creates a
   * new model on each call.
   */
  public static ExercisePagerModel newExercisePagerModel(PersistentSeriesService persistentSeriesService, SeriesStateService seriesStateService, ExerciseService exerciseService, SyncService syncService, Logger logger) {
    return new ExercisePagerModel(persistentSeriesService, seriesStateService, exerciseService, syncService, logger);
  }
}

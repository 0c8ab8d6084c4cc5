/*
 * Builds Exercise1Model objects from eight providers: an Android Context, the exercise service,
 * persistent series storage, logging, media control, preferences, series state and audio asset
 * playback. get forwards every provider to provideInstance, which resolves each one and calls the
 * model constructor. newExercise1Model is the provider-free variant that takes resolved objects.
 * Exercise1Presenter_Factory takes a Provider of Exercise1Model, which is the slot this factory
 * can fill.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1;

import android.content.Context;

import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise1Model_Factory implements Factory<Exercise1Model> {
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  /**
   * Stores the providers only. None is resolved here, so constructing the factory creates no
   * dependency.
   */
  public Exercise1Model_Factory(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    this.contextProvider = contextProvider;
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.assetPlayerServiceProvider = assetPlayerServiceProvider;
  }

  @Override
  public Exercise1Model get() {
    // Delegates to the static method so the instance path and the static path share one
    // construction routine.
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  public static Exercise1Model provideInstance(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // The eight arguments are resolved left to right in constructor order: context, exercise
    // service, persistent series, logger, media control, preferences, series state, asset player.
    // That order also decides which dependency is created first when several are built fresh. For
    // example, an ExerciseService is created before the logger is fetched.
    return new Exercise1Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  public static Exercise1Model_Factory create(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // Wraps the same eight providers in the same order as the constructor, without resolving any
    // of them.
    return new Exercise1Model_Factory(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Takes the same eight objects in the same order as provideInstance. Any of them may be passed
   * as a stub without a provider.
   */
  public static Exercise1Model newExercise1Model(Context context, ExerciseService exerciseService,
      PersistentSeriesService persistentSeriesService, Logger logger,
      MediaControlService mediaControlService, AppPreferences appPreferences,
      SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {
    return new Exercise1Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

/*
 * Builds Exercise6Model instances from eight dependencies: a Context, the exercise,
 * persistent-series and series-state services, a Logger, media control, app preferences and the
 * exercise audio asset player. The factory holds one provider per constructor argument. get
 * forwards them to provideInstance, which resolves each one and calls the constructor.
 * newExercise6Model takes values that are already resolved, and create wraps providers in a new
 * factory. Nothing is cached here, so every get yields a separate model object.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6;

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

public final class Exercise6Model_Factory implements Factory<Exercise6Model> {
  /**
   * Provider fields follow the parameter order of the Exercise6Model constructor, and that order
   * is reused unchanged in every method below.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get or provideInstance runs,
   * so building the factory has no effect on the dependencies themselves.
   */
  public Exercise6Model_Factory(Provider<Context> contextProvider,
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

  /**
   * Delegates to the static provideInstance, so the instance path and the static path build the
   * model in exactly the same way.
   */
  @Override
  public Exercise6Model get() {
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Java evaluates arguments left to right, so providers are resolved in declaration order, the
   * Context first and the asset player last. An exception from one skips the rest and no model is
   * built. Each call resolves all eight providers again rather than reusing earlier results.
   */
  public static Exercise6Model provideInstance(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise6Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored, not resolved.
   */
  public static Exercise6Model_Factory create(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise6Model_Factory(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Bypasses providers and passes the given values straight to the constructor, with no null
   * checks here.
   */
  public static Exercise6Model newExercise6Model(Context context, ExerciseService exerciseService,
      PersistentSeriesService persistentSeriesService, Logger logger,
      MediaControlService mediaControlService, AppPreferences appPreferences,
      SeriesStateService seriesStateService,
      ExerciseAudioAssetPlayerService assetPlayerService) {
    return new Exercise6Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

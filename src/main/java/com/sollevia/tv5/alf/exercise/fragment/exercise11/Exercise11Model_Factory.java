/*
 * Builds Exercise11Model objects for Dagger from eight dependencies: a Context, the exercise
 * service, two series services, a logger, media control, app preferences and the audio asset
 * player. A factory instance keeps the providers, and each get delegates to the static
 * provideInstance, which resolves every provider and calls the model constructor.
 * newExercise11Model does the same from values already in hand. Every call to get or
 * provideInstance constructs a new model, so any reuse of a single model must come from scoping
 * applied outside this class.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise11;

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

/**
 * The eight provider fields are final, set once in the constructor, and listed in the same order
 * as the model constructor's parameters.
 */
@SuppressWarnings("all")
public final class Exercise11Model_Factory implements Factory<Exercise11Model> {
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public Exercise11Model_Factory(
      Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider,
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
  public Exercise11Model get() {
    return provideInstance(
        contextProvider,
        exerciseServiceProvider,
        persistentSeriesServiceProvider,
        loggerProvider,
        mediaControlServiceProvider,
        appPreferencesProvider,
        seriesStateServiceProvider,
        assetPlayerServiceProvider);
  }

  public static Exercise11Model provideInstance(
      Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // context first and asset player last. If one throws, those before it have already been
    // resolved and no model is built.
    return new Exercise11Model(contextProvider.get(), exerciseServiceProvider.get(),
        persistentSeriesServiceProvider.get(), loggerProvider.get(),
        mediaControlServiceProvider.get(), appPreferencesProvider.get(),
        seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; like the constructor, it
   * resolves nothing.
   */
  public static Exercise11Model_Factory create(
      Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise11Model_Factory(contextProvider, exerciseServiceProvider,
        persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider,
        appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Builds a model directly from resolved values, bypassing providers. The arguments go to the
   * Exercise11Model constructor in the same sequence, so swapping two parameters of the same type
   * here would silently miswire the model.
   */
  public static Exercise11Model newExercise11Model(Context context,
      ExerciseService exerciseService, PersistentSeriesService persistentSeriesService,
      Logger logger, MediaControlService mediaControlService, AppPreferences appPreferences,
      SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {
    return new Exercise11Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

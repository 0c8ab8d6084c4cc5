/*
 * Builds Exercise14Model objects on demand from eight injected dependencies. The factory holds one
 * Provider per model constructor argument. get delegates to the static provideInstance, which
 * resolves every provider and invokes the constructor, so each get returns a new model and nothing
 * is kept between calls. create mirrors the constructor for callers that hold Providers.
 * newExercise14Model builds a model from values that are already resolved and consults no
 * provider.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14;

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

public final class Exercise14Model_Factory implements Factory<Exercise14Model> {
  /**
   * The provider fields match the model constructor's parameter order, starting with the Android
   * Context and ending with the audio asset player service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  public Exercise14Model_Factory(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    this.contextProvider = contextProvider;
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.assetPlayerServiceProvider = assetPlayerServiceProvider;
  }

  /**
   * Each call constructs a fresh model. Two calls yield two distinct Exercise14Model objects,
   * though they may share services if the providers return shared instances.
   */
  @Override
  public Exercise14Model get() {
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, preferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Static, so the construction path can be used without a factory object. The arguments are
   * evaluated left to right, so a provider that throws prevents the later providers from being
   * asked and no model is created.
   */
  public static Exercise14Model provideInstance(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise14Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), preferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and resolves none of them.
   */
  public static Exercise14Model_Factory create(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise14Model_Factory(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, preferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Takes already resolved dependencies and passes them to the model constructor unchanged and in
   * the same order. No provider is involved.
   */
  public static Exercise14Model newExercise14Model(Context context, ExerciseService exerciseService,
      PersistentSeriesService persistentSeriesService, Logger logger,
      MediaControlService mediaControlService, AppPreferences preferences,
      SeriesStateService seriesStateService,
      ExerciseAudioAssetPlayerService assetPlayerService) {
    return new Exercise14Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, preferences, seriesStateService, assetPlayerService);
  }
}

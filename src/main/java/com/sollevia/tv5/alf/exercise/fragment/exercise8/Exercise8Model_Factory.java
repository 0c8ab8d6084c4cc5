/*
 * Builds Exercise8Model objects for Dagger from eight providers: an Android Context, exercise and
 * persistent series services, a logger, media control, preferences, series state and an audio
 * asset player. The constructor or create keeps the providers. get passes them to provideInstance,
 * which pulls one value from each and calls the Exercise8Model constructor with them in a fixed
 * order. newExercise8Model accepts already resolved values instead. Only the providers are kept as
 * state, so each get call resolves every dependency again.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8;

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

public final class Exercise8Model_Factory implements Factory<Exercise8Model> {
  /**
   * The eight final fields are set once. Their order mirrors the argument order provideInstance
   * uses for the Exercise8Model constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  public Exercise8Model_Factory(
      Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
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
   * Every call constructs a new Exercise8Model through provideInstance; this class holds no cached
   * instance.
   */
  @Override
  public Exercise8Model get() {  
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in order: context, exercise
   * service, persistent series service, logger, media control, preferences, series state, asset
   * player. A get that throws stops the chain before the later providers are asked, and no model
   * is returned.
   */
  public static Exercise8Model provideInstance(Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider, Provider<PersistentSeriesService> persistentSeriesServiceProvider, Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SeriesStateService> seriesStateServiceProvider, Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {  
    return new Exercise8Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. The returned factory can serve directly as a Provider of
   * Exercise8Model.
   */
  public static Exercise8Model_Factory create(
      Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {  
    return new Exercise8Model_Factory(
        contextProvider, 
        exerciseServiceProvider, 
        persistentSeriesServiceProvider, 
        loggerProvider, 
        mediaControlServiceProvider, 
        appPreferencesProvider, 
        seriesStateServiceProvider, 
        assetPlayerServiceProvider);
  }

  /**
   * Bypasses the providers and forwards its eight arguments as given. Nothing is null-checked
   * here, so that is left to the Exercise8Model constructor.
   */
  public static Exercise8Model newExercise8Model(Context context, ExerciseService exerciseService, PersistentSeriesService persistentSeriesService, Logger logger, MediaControlService mediaControlService, AppPreferences appPreferences, SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {  
    return new Exercise8Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

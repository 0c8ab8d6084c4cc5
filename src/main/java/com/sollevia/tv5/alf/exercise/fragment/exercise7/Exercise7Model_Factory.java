/*
 * Builds Exercise7Model objects for Dagger from eight providers: an Android Context, exercise and
 * persistent series services, a logger, media control, preferences, series state and an audio
 * asset player. The constructor or create stores the providers. get hands them to provideInstance,
 * which takes one value from each and passes them to the Exercise7Model constructor in a fixed
 * order. newExercise7Model takes already resolved values instead. The providers are the only state
 * kept, so every get call runs the full chain again.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7;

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

public final class Exercise7Model_Factory implements Factory<Exercise7Model> {
  /**
   * The eight fields are final and assigned once. Their order matches the order in which
   * provideInstance passes values to the Exercise7Model constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  public Exercise7Model_Factory(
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
   * Always returns a newly constructed Exercise7Model through provideInstance; nothing is cached
   * in this class.
   */
  @Override
  public Exercise7Model get() {  
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Java evaluates the arguments left to right. The providers are therefore asked in order:
   * context, exercise service, persistent series service, logger, media control, preferences,
   * series state, asset player. If one get throws, the providers after it are not called and no
   * model is built.
   */
  public static Exercise7Model provideInstance(Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider, Provider<PersistentSeriesService> persistentSeriesServiceProvider, Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SeriesStateService> seriesStateServiceProvider, Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {  
    return new Exercise7Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Static form of the constructor. It returns the concrete factory, which can be used wherever a
   * Provider of Exercise7Model is expected.
   */
  public static Exercise7Model_Factory create(
      Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {  
    return new Exercise7Model_Factory(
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
   * Skips the providers and forwards its eight arguments unchanged. No null checks happen here, so
   * null handling is left to the Exercise7Model constructor.
   */
  public static Exercise7Model newExercise7Model(Context context, ExerciseService exerciseService, PersistentSeriesService persistentSeriesService, Logger logger, MediaControlService mediaControlService, AppPreferences appPreferences, SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {  
    return new Exercise7Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

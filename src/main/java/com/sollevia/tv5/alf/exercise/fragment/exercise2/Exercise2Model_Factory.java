/*
 * Produces Exercise2Model objects from eight stored providers: Context, exercise service,
 * persistent series service, logger, media control, app preferences, series state and audio asset
 * player. get() forwards to provideInstance, which resolves all eight afresh on each call and
 * feeds them by position into a new Exercise2Model. Two get() calls thus return two separate
 * models. create and newExercise2Model are static alternatives, the first taking providers and the
 * second ready values.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2;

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

public final class Exercise2Model_Factory implements Factory<Exercise2Model> {
  private final Provider<Context> contextProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  /**
   * Stores providers without resolving or checking them; failures such as a null provider appear
   * on the first get().
   */
  public Exercise2Model_Factory(Provider<Context> contextProvider,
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

  @Override
  public Exercise2Model get() {
    // Delegates to the static method so the provider-based build path exists in one place only.
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  public static Exercise2Model provideInstance(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // Each provider is resolved once, in constructor-parameter order from Context to audio asset
    // player. An exception from any get() aborts construction after the earlier providers have
    // already been queried. The order must track Exercise2Model's constructor.
    return new Exercise2Model(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  /**
   * Same as the constructor; since Dagger's Factory extends Provider, the result can serve as the
   * Provider<Exercise2Model> that Exercise2Presenter_Factory expects.
   */
  public static Exercise2Model_Factory create(Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new Exercise2Model_Factory(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Bypasses providers: callers holding every dependency already receive a new model, with
   * arguments in constructor order.
   */
  public static Exercise2Model newExercise2Model(Context context, ExerciseService exerciseService, PersistentSeriesService persistentSeriesService, Logger logger, MediaControlService mediaControlService, AppPreferences appPreferences, SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {
    return new Exercise2Model(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

/*
 * Constructs ExercisePhoneModel with eight dependencies, including an Android Context, taken from
 * providers kept since construction. get hands all eight providers to the static provideInstance,
 * which calls each provider's get in parameter order and passes the results straight into a new
 * model. No field injection follows, so the model is complete once its constructor returns. create
 * is the static way to build this factory, and newExercisePhoneModel skips providers for callers
 * that already hold the values.
 */
package com.sollevia.tv5.alf.exercise.phone.single;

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

public final class ExercisePhoneModel_Factory implements Factory<ExercisePhoneModel> {
  /**
   * The Context provider decides which Context the model receives; this class does not check that
   * Context's kind or lifetime.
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
   * Adding or removing a dependency means changing the fields, this constructor, create,
   * provideInstance and newExercisePhoneModel together, all in the same order as the
   * ExercisePhoneModel constructor.
   */
  public ExercisePhoneModel_Factory(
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

  @Override
  public ExercisePhoneModel get() {
    // Each call builds a separate ExercisePhoneModel; this factory keeps no instance between
    // calls.
    return provideInstance(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  public static ExercisePhoneModel provideInstance(Provider<Context> contextProvider, Provider<ExerciseService> exerciseServiceProvider, Provider<PersistentSeriesService> persistentSeriesServiceProvider, Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SeriesStateService> seriesStateServiceProvider, Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // assetPlayerServiceProvider last; if one provider throws, the later ones are not called and
    // no model is created.
    return new ExercisePhoneModel(contextProvider.get(), exerciseServiceProvider.get(), persistentSeriesServiceProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get(), appPreferencesProvider.get(), seriesStateServiceProvider.get(), assetPlayerServiceProvider.get());
  }

  public static ExercisePhoneModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider) {
    return new ExercisePhoneModel_Factory(contextProvider, exerciseServiceProvider, persistentSeriesServiceProvider, loggerProvider, mediaControlServiceProvider, appPreferencesProvider, seriesStateServiceProvider, assetPlayerServiceProvider);
  }

  /**
   * Takes ready values and calls the constructor directly, with no provider lookups.
   */
  public static ExercisePhoneModel newExercisePhoneModel(Context context, ExerciseService exerciseService, PersistentSeriesService persistentSeriesService, Logger logger, MediaControlService mediaControlService, AppPreferences appPreferences, SeriesStateService seriesStateService, ExerciseAudioAssetPlayerService assetPlayerService) {
    return new ExercisePhoneModel(context, exerciseService, persistentSeriesService, logger, mediaControlService, appPreferences, seriesStateService, assetPlayerService);
  }
}

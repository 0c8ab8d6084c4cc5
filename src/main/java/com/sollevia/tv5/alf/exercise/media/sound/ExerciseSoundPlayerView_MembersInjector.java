/*
 * Fills three fields of an existing ExerciseSoundPlayerView: the sound player, the tracking
 * service and the image loader. injectMembers draws one value from each provider, in that order,
 * and assigns each through a static setter that can also be used alone.
 */
package com.sollevia.tv5.alf.exercise.media.sound;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseSoundPlayerView_MembersInjector implements MembersInjector<ExerciseSoundPlayerView> {
  /**
   * Provider for the player the view uses. Each injectMembers call asks it again, so whether
   * several views share one player depends on how this provider is bound.
   */
  private final Provider<ExerciseSoundPlayer> exerciseSoundPlayerProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ExerciseSoundPlayerView_MembersInjector(
      Provider<ExerciseSoundPlayer> exerciseSoundPlayerProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.exerciseSoundPlayerProvider = exerciseSoundPlayerProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ExerciseSoundPlayerView> create(
      Provider<ExerciseSoundPlayer> exerciseSoundPlayerProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ExerciseSoundPlayerView_MembersInjector(exerciseSoundPlayerProvider, atInternetTrackingServiceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ExerciseSoundPlayerView instance) {
    // If a provider throws, the earlier fields keep their new values and the later ones stay as
    // they were. For example, a failing tracking provider leaves exerciseSoundPlayer set but
    // imageLoader unset.
    injectExerciseSoundPlayer(instance, exerciseSoundPlayerProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A direct field write, so the field needs package visibility. A null argument is stored as it
   * is.
   */
  public static void injectExerciseSoundPlayer(ExerciseSoundPlayerView instance, ExerciseSoundPlayer exerciseSoundPlayer) {
    instance.exerciseSoundPlayer = exerciseSoundPlayer;
  }

  public static void injectAtInternetTrackingService(ExerciseSoundPlayerView instance, AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  public static void injectImageLoader(ExerciseSoundPlayerView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

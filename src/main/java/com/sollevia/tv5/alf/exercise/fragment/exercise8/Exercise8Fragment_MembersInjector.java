/*
 * Fills the injected fields of an Exercise8Fragment from eight Dagger providers, which are stored
 * once through the constructor or create. injectMembers writes the logger through
 * BaseFragment_MembersInjector. It writes the media control, audio asset player, preferences,
 * tracking and render config values through BaseExerciseFragment_MembersInjector. It then assigns
 * the presenter and the image loader directly. The static injectPresenter and injectImageLoader
 * each set one field from a value the caller already holds.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Exercise8Fragment_MembersInjector implements MembersInjector<Exercise8Fragment> {
  /**
   * Final providers, assigned once. None is null-checked, so a null provider only fails when
   * injectMembers calls get on it.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise8Presenter> presenterProvider;

  /**
   * The only provider not shared with the exercise 7 injector. It feeds a field written directly,
   * not through a base-class injector.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public Exercise8Fragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise8Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as the constructor, but returns the interface type MembersInjector.
   */
  public static MembersInjector<Exercise8Fragment> create(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise8Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    return new Exercise8Fragment_MembersInjector(
        loggerProvider, 
        mediaControlServiceProvider, 
        audioAssetPlayerServiceProvider, 
        appPreferencesProvider, 
        atInternetTrackingServiceProvider, 
        renderConfigProvider, 
        presenterProvider, 
        imageLoaderProvider);
  }

  /**
   * Base-class fields come first: the BaseFragment logger, then the five BaseExerciseFragment
   * values, then presenter and imageLoader. Each of the eight providers is asked once per call. A
   * second call on the same fragment asks all of them again and replaces the stored values.
   */
  @Override
  public void injectMembers(Exercise8Fragment instance) {  
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // Direct assignments like these require presenter and imageLoader to stay fields reachable
    // from this package.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Sets only the presenter; imageLoader and the base-class fields are untouched.
   */
  public static void injectPresenter(Exercise8Fragment instance, Exercise8Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the image loader from a ready value, without asking any provider.
   */
  public static void injectImageLoader(Exercise8Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

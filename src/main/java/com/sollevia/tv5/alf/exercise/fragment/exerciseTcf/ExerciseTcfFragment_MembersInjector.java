/*
 * Sets the injected fields of an ExerciseTcfFragment from eight providers captured at
 * construction, following Dagger's MembersInjector contract. It works like the exercise 9 injector
 * but has no presenter. injectMembers first fills the logger and the five services declared by the
 * base fragment classes through their injectors' static helpers. It then sets the image loader and
 * graphics service with the two static methods below.
 */
package com.sollevia.tv5.alf.exercise.fragment.exerciseTcf;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.GraphicsService;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExerciseTcfFragment_MembersInjector implements MembersInjector<ExerciseTcfFragment> {
  /**
   * Each provider is queried on every injectMembers call, so injecting the same fragment twice
   * replaces its fields with whatever the providers return the second time.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  public ExerciseTcfFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphicsServiceProvider = graphicsServiceProvider;
  }

  /**
   * Takes the same parameter order as the constructor; callers receive the MembersInjector
   * interface rather than this class.
   */
  public static MembersInjector<ExerciseTcfFragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    return new ExerciseTcfFragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  @Override
  public void injectMembers(ExerciseTcfFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGraphicsService(instance, graphicsServiceProvider.get());
  }

  /**
   * Assigns the fragment field directly, which requires imageLoader to be visible from this class.
   * As a public static method, it can also be called on its own to set just this field.
   */
  public static void injectImageLoader(ExerciseTcfFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Follows the same pattern for graphicsService: a plain assignment with no null check that
   * replaces any earlier value.
   */
  public static void injectGraphicsService(ExerciseTcfFragment instance,
      GraphicsService graphicsService) {
    instance.graphicsService = graphicsService;
  }
}

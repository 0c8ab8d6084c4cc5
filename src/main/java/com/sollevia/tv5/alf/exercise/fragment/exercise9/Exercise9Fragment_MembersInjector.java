/*
 * Fills the dependency fields of an Exercise9Fragment from nine providers held since construction,
 * following Dagger's MembersInjector contract. The injector is built once through create or the
 * constructor. Each injectMembers call then pulls one value from every provider and stores it on
 * the fragment. Fields owned by the base fragment classes are set through their own injectors'
 * static helpers, and the three fields specific to this fragment are written by the static methods
 * at the end.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9;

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

public final class Exercise9Fragment_MembersInjector implements MembersInjector<Exercise9Fragment> {
  /**
   * Only the providers are stored, so no dependency is resolved until injectMembers runs, and each
   * call to it asks every provider again.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise9Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  public Exercise9Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Exercise9Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphicsServiceProvider = graphicsServiceProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order; it returns
   * the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<Exercise9Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Exercise9Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    return new Exercise9Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  @Override
  public void injectMembers(Exercise9Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGraphicsService(instance, graphicsServiceProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so presenter on Exercise9Fragment must
   * be visible from this class. Being public and static, the method also lets other injection code
   * set this one field without running a full injector.
   */
  public static void injectPresenter(Exercise9Fragment instance, Exercise9Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(Exercise9Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectGraphicsService(Exercise9Fragment instance,
      GraphicsService graphicsService) {
    instance.graphicsService = graphicsService;
  }
}

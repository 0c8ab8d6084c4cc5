/*
 * Fills all nine injectable fields of an Exercise1Fragment, working down the class hierarchy. The
 * logger goes in through BaseFragment_MembersInjector, then the five exercise-wide services
 * through BaseExerciseFragment_MembersInjector's static setters. Last come the presenter, image
 * loader and graphics service that belong to this fragment. The class keeps its own provider for
 * every field, inherited ones included, rather than delegating to an instance of the base
 * injector.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1;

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

public final class Exercise1Fragment_MembersInjector implements MembersInjector<Exercise1Fragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise1Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  /**
   * Parameter order matters. The first six providers line up with the BaseExerciseFragment
   * injector's constructor, and the last three are specific to this fragment; create passes all
   * nine through unchanged.
   */
  public Exercise1Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Exercise1Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphicsService> graphicsServiceProvider) {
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
   * Only stores providers, so building the injector resolves no dependency and creates no
   * presenter.
   */
  public static MembersInjector<Exercise1Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Exercise1Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphicsService> graphicsServiceProvider) {
    return new Exercise1Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  @Override
  public void injectMembers(Exercise1Fragment instance) {
    // Base-class fields are written before the subclass fields. By the time the presenter, image
    // loader and graphics service are set, the shared services are already on the fragment.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // Each get here may build a new object. If the presenter provider is
    // Exercise1Presenter_Factory, this one call builds a presenter together with its model and the
    // model's eight dependencies.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectGraphicsService(instance, graphicsServiceProvider.get());
  }

  /**
   * A direct field write with no null check. The static form lets a caller set this one field
   * without building the whole injector.
   */
  public static void injectPresenter(Exercise1Fragment instance, Exercise1Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(Exercise1Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like the other setters, this one overwrites any value already in the field, so calling
   * injectMembers twice replaces all nine fields.
   */
  public static void injectGraphicsService(Exercise1Fragment instance,
      GraphicsService graphicsService) {
    instance.graphicsService = graphicsService;
  }
}

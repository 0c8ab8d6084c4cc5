/*
 * Fills the dependency fields of an Exercise4Fragment that already exists. The constructor or
 * create stores nine providers, and injectMembers pulls one value from each provider and writes it
 * into the fragment. Fields declared higher up the class hierarchy are set first, through the base
 * classes' own static inject helpers. The three fields that belong to Exercise4Fragment are set
 * last, through the static helpers at the end of this class. Those helpers assign the fields
 * directly, so presenter, imageLoader and graphicsService must stay visible to this package.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4;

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

public final class Exercise4Fragment_MembersInjector implements MembersInjector<Exercise4Fragment> {
  /**
   * Each field holds a provider rather than a resolved value, so every injectMembers call asks the
   * provider again. Whether that gives a shared object or a fresh one depends on how the provider
   * was built.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise4Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  /**
   * The parameter order is the same as in create. A null provider is stored as it is and only
   * fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public Exercise4Fragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise4Presenter> presenterProvider,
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
   * Returns the interface type, so callers depend on MembersInjector rather than on this class. It
   * only forwards the nine providers to the constructor, in the same order.
   */
  public static MembersInjector<Exercise4Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Exercise4Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    return new Exercise4Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  @Override
  public void injectMembers(Exercise4Fragment instance) {
    // Fields are set from the top of the hierarchy down: the logger owned by the base fragment,
    // then the five exercise-base fields, then this fragment's own three. Each provider's get is
    // called once per injection, so injecting the same fragment twice replaces every field with
    // whatever the providers return on the second call.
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
   * Public and static, so a caller can set just the presenter without touching the other eight
   * fields. It writes the field directly and does not check for null.
   */
  public static void injectPresenter(Exercise4Fragment instance, Exercise4Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, applied to the imageLoader field only.
   */
  public static void injectImageLoader(Exercise4Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Sets only graphicsService. It runs last in injectMembers, after the base-class render config
   * has been assigned.
   */
  public static void injectGraphicsService(Exercise4Fragment instance,
      GraphicsService graphicsService) {
    instance.graphicsService = graphicsService;
  }
}

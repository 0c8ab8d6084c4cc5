/*
 * Fills the dependency fields of an Exercise14Fragment that already exists, using eight Provider
 * objects held from construction. Each injectMembers call resolves every provider and writes the
 * results into the fragment in a fixed order. The base-class fields go first, through the
 * BaseFragment_MembersInjector and BaseExerciseFragment_MembersInjector helpers. Then come the two
 * fields specific to this fragment, the presenter and then the image loader, through this class's
 * own static helpers.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14;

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

public final class Exercise14Fragment_MembersInjector implements MembersInjector<Exercise14Fragment> {
  /**
   * The providers are stored but not resolved until injectMembers runs. Each field is final and is
   * assigned once in the constructor.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise14Presenter> presenterProvider;

  /**
   * Supplies the one dependency this injector has beyond the six base-class services and the
   * presenter. It is requested after all the others.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public Exercise14Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise14Presenter> presenterProvider,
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
   * Static entry point equivalent to the constructor. It returns the injector as a MembersInjector
   * and passes the eight providers through in constructor order.
   */
  public static MembersInjector<Exercise14Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise14Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new Exercise14Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider, imageLoaderProvider);
  }

  /**
   * Every call invokes get on all eight providers anew. Whether repeated injection hands over the
   * same objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(Exercise14Fragment instance) {
    // The logger from the outermost base class is set first, then the five exercise-level
    // services, and only then the fragment's own fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // The presenter is assigned before the image loader. Both are written only after every
    // base-class field is in place.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Public and static so that the presenter can be set without running the full injection. The
   * direct assignment requires the presenter field to be accessible within this package.
   */
  public static void injectPresenter(Exercise14Fragment instance, Exercise14Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the imageLoader field, by direct assignment. That field must therefore not be
   * private, and calling this leaves every other field untouched.
   */
  public static void injectImageLoader(Exercise14Fragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

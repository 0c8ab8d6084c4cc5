/*
 * Fills the dependency fields of an Exercise13Fragment that already exists; it never builds the
 * fragment itself. Seven Provider objects are held from construction onward. Each injectMembers
 * call asks every one of them for a value and writes that value into the fragment. The fields
 * declared by the fragment's base classes are set first, through the static helpers of
 * BaseFragment_MembersInjector and BaseExerciseFragment_MembersInjector. The presenter field that
 * belongs to this fragment is set last, through injectPresenter.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Exercise13Fragment_MembersInjector implements MembersInjector<Exercise13Fragment> {
  /**
   * The providers are stored but not resolved, so nothing is fetched until injectMembers runs.
   * Each field is final and is assigned once, in the constructor.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise13Presenter> presenterProvider;

  public Exercise13Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise13Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor. It returns the injector typed as the
   * MembersInjector interface and passes the seven providers on in the same order.
   */
  public static MembersInjector<Exercise13Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise13Presenter> presenterProvider) {
    return new Exercise13Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider);
  }

  /**
   * Every call invokes get on all seven providers again. Injecting the same fragment twice can
   * therefore give it different objects, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(Exercise13Fragment instance) {
    // Base-class fields are written first: the logger from the outermost base, then the five
    // exercise-level services. That leaves the fragment's own presenter as the last value
    // assigned.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so that any caller holding a presenter can set this one field without the
   * rest. It writes the field directly, which means presenter must be visible within this package
   * and cannot be private.
   */
  public static void injectPresenter(Exercise13Fragment instance, Exercise13Presenter presenter) {
    instance.presenter = presenter;
  }
}

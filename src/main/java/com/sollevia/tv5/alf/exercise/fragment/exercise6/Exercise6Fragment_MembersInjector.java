/*
 * Fills the dependency fields of an Exercise6Fragment that has already been constructed. Seven
 * javax.inject providers are captured when the injector is built. Each injectMembers call then
 * asks every provider for a value. Six of those values go to the static setters of
 * BaseFragment_MembersInjector and BaseExerciseFragment_MembersInjector, which own the inherited
 * fields, and the last goes to injectPresenter for the presenter field declared on
 * Exercise6Fragment.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6;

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

public final class Exercise6Fragment_MembersInjector implements MembersInjector<Exercise6Fragment> {
  /**
   * One provider per injected field. None is read until injectMembers runs, so holding the
   * injector resolves nothing.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise6Presenter> presenterProvider;

  /**
   * Only stores the providers, with no null checks. A null provider surfaces later as a
   * NullPointerException inside injectMembers.
   */
  public Exercise6Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise6Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as Dagger's
   * MembersInjector interface.
   */
  public static MembersInjector<Exercise6Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise6Presenter> presenterProvider) {
    return new Exercise6Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider);
  }

  /**
   * Calls each provider's get once per call, so injecting the same fragment twice overwrites every
   * field with whatever the providers return then. Inherited fields are set first (the logger,
   * then the five exercise-base services) and the presenter last. If any get throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(Exercise6Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the presenter field, so that field must be visible within this package.
   * Being public and static, it can be called with an already-resolved presenter without any
   * provider. A null presenter is stored as is.
   */
  public static void injectPresenter(Exercise6Fragment instance, Exercise6Presenter presenter) {
    instance.presenter = presenter;
  }
}

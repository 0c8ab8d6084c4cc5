/*
 * Sets the six injectable fields of a BaseExerciseFragment: the logger inherited from the base
 * fragment, plus media control, audio asset playback, preferences, AT Internet tracking and render
 * configuration. injectMembers resolves each provider once per call and writes the values in a
 * fixed order. Subclass injectors such as Exercise1Fragment_MembersInjector call the public static
 * setters directly instead of creating an instance of this class. A field added here must
 * therefore also be wired in those injectors.
 */
package com.sollevia.tv5.alf.exercise.fragment;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExerciseFragment_MembersInjector implements MembersInjector<BaseExerciseFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  public BaseExerciseFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
  }

  /**
   * create only stores the six providers. Nothing is resolved until injectMembers runs, so a
   * provider that fails surfaces at injection time, not here.
   */
  public static MembersInjector<BaseExerciseFragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider) {
    return new BaseExerciseFragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider);
  }

  @Override
  public void injectMembers(BaseExerciseFragment instance) {
    // The logger is set first through the base fragment's setter. The other five setters follow in
    // the order the provider fields are declared, and each takes a fresh get result.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectMediaControlService(instance, mediaControlServiceProvider.get());
    injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    injectRenderConfig(instance, renderConfigProvider.get());
  }

  /**
   * Each static setter writes a package-visible field on the fragment directly, with no null
   * check. Passing null leaves the field null rather than failing here.
   */
  public static void injectMediaControlService(BaseExerciseFragment instance,
      MediaControlService mediaControlService) {
    instance.mediaControlService = mediaControlService;
  }

  public static void injectAudioAssetPlayerService(BaseExerciseFragment instance,
      ExerciseAudioAssetPlayerService audioAssetPlayerService) {
    instance.audioAssetPlayerService = audioAssetPlayerService;
  }

  public static void injectAppPreferences(BaseExerciseFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAtInternetTrackingService(BaseExerciseFragment instance,
      AtInternetTrackingService atInternetTrackingService) {
    instance.atInternetTrackingService = atInternetTrackingService;
  }

  /**
   * The render configuration is set last of the six. Code in the fragment that reads any of these
   * fields must run only after injectMembers has returned.
   */
  public static void injectRenderConfig(BaseExerciseFragment instance, RenderConfig renderConfig) {
    instance.renderConfig = renderConfig;
  }
}

/*
 * Fills the injected fields of an Exercise7Fragment from seven Dagger providers, which are stored
 * once through the constructor or create. injectMembers asks each provider for a value and writes
 * it into the fragment. The logger goes through BaseFragment_MembersInjector. The media control,
 * audio asset player, preferences, tracking and render config values go through
 * BaseExerciseFragment_MembersInjector. The presenter is assigned straight to the fragment's own
 * field. injectPresenter sets only the presenter, for a caller that already has one.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7;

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

public final class Exercise7Fragment_MembersInjector implements MembersInjector<Exercise7Fragment> {
  /**
   * The providers are final and set once. None is checked for null here, so a null provider fails
   * with a NullPointerException only when injectMembers calls get on it.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise7Presenter> presenterProvider;

  public Exercise7Fragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise7Presenter> presenterProvider) {  
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<Exercise7Fragment> create(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise7Presenter> presenterProvider) {  
    return new Exercise7Fragment_MembersInjector(
        loggerProvider, 
        mediaControlServiceProvider, 
        audioAssetPlayerServiceProvider, 
        appPreferencesProvider, 
        atInternetTrackingServiceProvider, 
        renderConfigProvider, 
        presenterProvider);
  }

  /**
   * Fields are filled base-first: the BaseFragment logger, then the five BaseExerciseFragment
   * values, then this fragment's presenter. Each provider's get runs once per call, so seven get
   * calls in all. Injecting the same fragment twice asks every provider again and overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(Exercise7Fragment instance) {  
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // Assigned directly rather than through a helper, so presenter must stay a field reachable
    // from this package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from a ready value, with no provider involved; the other six fields
   * are left as they are.
   */
  public static void injectPresenter(Exercise7Fragment instance, Exercise7Presenter presenter) {
    instance.presenter = presenter;
  }
}

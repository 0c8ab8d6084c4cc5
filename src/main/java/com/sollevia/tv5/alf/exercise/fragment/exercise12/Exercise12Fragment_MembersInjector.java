/*
 * Fills the injectable fields of an Exercise12Fragment from seven Dagger providers. Construction,
 * directly or through create, only keeps the providers. injectMembers resolves each one and sets
 * the value: logger, media control, audio asset player, preferences, tracking and render config go
 * through static helpers on the two base injectors, and the presenter is written onto the fragment
 * itself. injectPresenter offers the presenter step alone for a value resolved elsewhere.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12;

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

/**
 * One final provider per injected member. presenterProvider is the only one whose value is
 * assigned by this class rather than passed to a base injector helper.
 */
@SuppressWarnings("all")
public final class Exercise12Fragment_MembersInjector implements MembersInjector<Exercise12Fragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise12Presenter> presenterProvider;

  /**
   * Plain assignment of each provider; no get call happens until injection.
   */
  public Exercise12Fragment_MembersInjector(
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise12Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Exercise12Fragment> create(
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise12Presenter> presenterProvider) {
    return new Exercise12Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider,
        audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider,
        renderConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Exercise12Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(
        instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(
        instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(
        instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // Direct field access: presenter must stay non-private and this injector must stay in the
    // fragment's package for this line to compile.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter, taking a ready instance instead of a provider.
   */
  public static void injectPresenter(Exercise12Fragment instance, Exercise12Presenter presenter) {
    instance.presenter = presenter;
  }
}

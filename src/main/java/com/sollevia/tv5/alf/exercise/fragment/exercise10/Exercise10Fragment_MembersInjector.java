/*
 * Fills the dependency fields of an Exercise10Fragment for Dagger. It holds one Provider per
 * dependency, and injectMembers asks each one for a value and writes it into the fragment. The
 * logger is set through the base fragment's injector. The media control, audio asset player,
 * preferences, tracking and render config fields are set through the base exercise fragment's
 * injector, so only the presenter is written by this class. An injector comes from create or the
 * constructor with all seven providers, and it must run on an existing fragment before code reads
 * those fields.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10;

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
 * The providers are only stored, never called here, so no dependency is resolved until
 * injectMembers runs.
 */
public final class Exercise10Fragment_MembersInjector implements MembersInjector<Exercise10Fragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise10Presenter> presenterProvider;

  public Exercise10Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise10Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them to it.
   */
  public static MembersInjector<Exercise10Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise10Presenter> presenterProvider) {
    return new Exercise10Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider);
  }

  /**
   * Calls get on each of the seven providers once per call, so injecting the same fragment twice
   * fetches values again and overwrites the fields; the inherited fields are set before the
   * presenter.
   */
  @Override
  public void injectMembers(Exercise10Fragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while presenter is visible to this package;
   * being static, it lets a caller set a presenter without any providers.
   */
  public static void injectPresenter(Exercise10Fragment instance, Exercise10Presenter presenter) {
    instance.presenter = presenter;
  }
}

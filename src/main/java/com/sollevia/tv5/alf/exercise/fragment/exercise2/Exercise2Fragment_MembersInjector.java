/*
 * Populates an Exercise2Fragment's injected fields from seven providers supplied at construction.
 * Each injectMembers call asks every provider once and writes the values in layer order. The base
 * fragment's logger comes first, then the five services common to exercise fragments, set through
 * the base exercise injector's static helpers, and finally the Exercise2Presenter. The exercise15
 * fragment injector uses the same sequence, differing only in the presenter type.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2;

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

public final class Exercise2Fragment_MembersInjector implements MembersInjector<Exercise2Fragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Exercise2Presenter> presenterProvider;

  /**
   * Arguments are not validated; a null provider goes unnoticed until injectMembers calls get() on
   * it.
   */
  public Exercise2Fragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise2Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning the interface type; it behaves exactly like calling the constructor.
   */
  public static MembersInjector<Exercise2Fragment> create(Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<Exercise2Presenter> presenterProvider) {
        return new Exercise2Fragment_MembersInjector(loggerProvider, mediaControlServiceProvider, audioAssetPlayerServiceProvider, appPreferencesProvider, atInternetTrackingServiceProvider, renderConfigProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Exercise2Fragment instance) {
    // Order only matters on failure: if a provider throws partway, fields set on earlier lines
    // stay set and later ones remain unassigned.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    // Presenter identity comes from the provider's binding; this line neither creates nor caches
    // the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, usable without a provider, for example to supply a presenter by hand; it
   * needs presenter to remain non-private.
   */
  public static void injectPresenter(Exercise2Fragment instance,
      Exercise2Presenter presenter) {
    instance.presenter = presenter;
  }
}

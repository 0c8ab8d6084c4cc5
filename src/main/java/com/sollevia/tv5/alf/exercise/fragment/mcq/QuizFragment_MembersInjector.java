/*
 * Fills a QuizFragment's injectable fields from nine providers, spread over three setter owners.
 * injectMembers first sets the logger through BaseFragment_MembersInjector. It then sets five
 * fields through BaseExerciseFragment_MembersInjector: media control, audio asset player, app
 * preferences, tracking service and render config. Last, it sets the presenter, image loader and
 * object parser through this class's own setters. Each provider is read once per call, in that
 * order. The constructor and create only store the providers, so nothing is fetched before
 * injection.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;
import com.sollevia.tv5.alf.exercise.ObjectParser;
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment_MembersInjector;
import com.sollevia.tv5.alf.exercise.render.RenderConfig;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  /**
   * The field name differs from its type, ExerciseAudioAssetPlayerService. Its value is handed to
   * the base setter injectAudioAssetPlayerService.
   */
  private final Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  /**
   * Asks for the same QuizPresenter type that QuizActivity_MembersInjector requests. Whether the
   * activity and the fragment get one shared instance depends on the binding behind both
   * providers, not on this class.
   */
  private final Provider<QuizPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ObjectParser> objectParserProvider;

  /**
   * Parameters are grouped by the injector that sets them: base fragment, then base exercise
   * fragment, then QuizFragment.
   */
  public QuizFragment_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<QuizPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.audioAssetPlayerServiceProvider = audioAssetPlayerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.objectParserProvider = objectParserProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<Logger> loggerProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> audioAssetPlayerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<RenderConfig> renderConfigProvider,
      Provider<QuizPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new QuizFragment_MembersInjector(
        loggerProvider,
        mediaControlServiceProvider,
        audioAssetPlayerServiceProvider,
        appPreferencesProvider,
        atInternetTrackingServiceProvider,
        renderConfigProvider,
        presenterProvider,
        imageLoaderProvider,
        objectParserProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // One injectMembers call makes nine provider calls and nine field assignments. If the fourth
    // call, appPreferencesProvider.get, throws, five fields stay unset: tracking service, render
    // config, presenter, image loader and object parser.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseExerciseFragment_MembersInjector.injectMediaControlService(
        instance, mediaControlServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAudioAssetPlayerService(
        instance, audioAssetPlayerServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectAppPreferences(
        instance, appPreferencesProvider.get());
    BaseExerciseFragment_MembersInjector.injectAtInternetTrackingService(
        instance, atInternetTrackingServiceProvider.get());
    BaseExerciseFragment_MembersInjector.injectRenderConfig(instance, renderConfigProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectObjectParser(instance, objectParserProvider.get());
  }

  /**
   * These setters write non-private QuizFragment fields directly with no check, so passing null
   * clears the field.
   */
  public static void injectPresenter(QuizFragment instance, QuizPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(QuizFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectObjectParser(QuizFragment instance, ObjectParser objectParser) {
    instance.objectParser = objectParser;
  }
}

/*
 * Builds QuizModel objects from eight dependencies: VocabularySerivce, LanguageService,
 * SeriesService, MediaControlService, ExerciseAudioAssetPlayerService, GamesCacheService,
 * LeitnerService and a Logger. get hands the stored providers to provideInstance, which reads each
 * one once and calls the QuizModel constructor, so every get yields a new model. newQuizModel
 * builds a model from values already in hand, and create wraps the constructor.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.media.ExerciseAudioAssetPlayerService;
import com.sollevia.tv5.alf.media.MediaControlService;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizModel_Factory implements Factory<QuizModel> {
  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  /**
   * QuizFragment's injector also asks for MediaControlService and ExerciseAudioAssetPlayerService.
   * The model gets its own values from these providers, and whether they are the same objects
   * depends on the bindings, not on this factory.
   */
  private final Provider<MediaControlService> mediaControlServiceProvider;

  private final Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider;

  private final Provider<GamesCacheService> cacheServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the eight providers without calling them, so building the factory requests no service.
   */
  public QuizModel_Factory(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<Logger> loggerProvider) {
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
    this.assetPlayerServiceProvider = assetPlayerServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuizModel get() {
    return provideInstance(
        vocabularySerivceProvider,
        languageServiceProvider,
        seriesServiceProvider,
        mediaControlServiceProvider,
        assetPlayerServiceProvider,
        cacheServiceProvider,
        leitnerServiceProvider,
        loggerProvider);
  }

  /**
   * Static, so it can build a model from any set of providers without a factory instance. get is
   * just this call with the stored fields.
   */
  public static QuizModel provideInstance(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are positional and must follow the QuizModel constructor order: vocabulary,
    // language, series, media control, asset player, cache, Leitner, logger. A provider that
    // throws stops construction before the model exists.
    return new QuizModel(
        vocabularySerivceProvider.get(),
        languageServiceProvider.get(),
        seriesServiceProvider.get(),
        mediaControlServiceProvider.get(),
        assetPlayerServiceProvider.get(),
        cacheServiceProvider.get(),
        leitnerServiceProvider.get(),
        loggerProvider.get());
  }

  public static QuizModel_Factory create(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<MediaControlService> mediaControlServiceProvider,
      Provider<ExerciseAudioAssetPlayerService> assetPlayerServiceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<Logger> loggerProvider) {
    return new QuizModel_Factory(
        vocabularySerivceProvider,
        languageServiceProvider,
        seriesServiceProvider,
        mediaControlServiceProvider,
        assetPlayerServiceProvider,
        cacheServiceProvider,
        leitnerServiceProvider,
        loggerProvider);
  }

  /**
   * This path needs no providers: a caller that already holds the eight services builds a model
   * directly, with no factory instance.
   */
  public static QuizModel newQuizModel(
      VocabularySerivce vocabularySerivce,
      LanguageService languageService,
      SeriesService seriesService,
      MediaControlService mediaControlService,
      ExerciseAudioAssetPlayerService assetPlayerService,
      GamesCacheService cacheService,
      LeitnerService leitnerService,
      Logger logger) {
    return new QuizModel(
        vocabularySerivce,
        languageService,
        seriesService,
        mediaControlService,
        assetPlayerService,
        cacheService,
        leitnerService,
        logger);
  }
}

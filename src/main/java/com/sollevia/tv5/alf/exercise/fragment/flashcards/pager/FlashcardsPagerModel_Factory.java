/*
 * Constructs FlashcardsPagerModel objects from five services: the vocabulary service, a games
 * cache service, a series service, a Leitner service and a logger. The factory's get passes its
 * stored providers to provideInstance, which resolves each one and calls the constructor.
 * newFlashcardsPagerModel does the same from resolved objects, and create wraps providers in a new
 * factory. A FlashcardsPagerPresenter_Factory that uses this factory as its model provider gives
 * each presenter a freshly built model.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager;

import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.vocabulary.service.GamesCacheService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardsPagerModel_Factory implements Factory<FlashcardsPagerModel> {
  /**
   * There is one provider per constructor argument, and none is resolved when the factory is
   * created.
   */
  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<GamesCacheService> cacheServiceProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<Logger> loggerProvider;

  public FlashcardsPagerModel_Factory(Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FlashcardsPagerModel get() {
    // Nothing is cached: each get() call builds a new model and queries all five providers.
    return provideInstance(vocabularySerivceProvider, cacheServiceProvider, seriesServiceProvider, leitnerServiceProvider, loggerProvider);
  }

  public static FlashcardsPagerModel provideInstance(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {
    // Resolution follows constructor order: vocabulary, cache, series, Leitner, logger. If one
    // provider throws, the ones after it are not asked and no model is returned.
    return new FlashcardsPagerModel(vocabularySerivceProvider.get(), cacheServiceProvider.get(), seriesServiceProvider.get(), leitnerServiceProvider.get(), loggerProvider.get());
  }

  public static FlashcardsPagerModel_Factory create(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<GamesCacheService> cacheServiceProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<Logger> loggerProvider) {
    return new FlashcardsPagerModel_Factory(vocabularySerivceProvider, cacheServiceProvider, seriesServiceProvider, leitnerServiceProvider, loggerProvider);
  }

  public static FlashcardsPagerModel newFlashcardsPagerModel(
      VocabularySerivce vocabularySerivce, GamesCacheService cacheService,
      SeriesService seriesService, LeitnerService leitnerService, Logger logger) {
    // This path skips the providers, for callers that already hold all five services.
    return new FlashcardsPagerModel(vocabularySerivce, cacheService, seriesService, leitnerService, logger);
  }
}

/*
 * Builds VocabularySummaryModel objects from a vocabulary service, the LeitnerService, a network
 * service and a language service, each held as a Provider. get() forwards to provideInstance,
 * which resolves all four in constructor order and passes them to a new model. No instance is
 * kept, so repeated get() calls build separate models. newVocabularySummaryModel serves callers
 * that already have the resolved values.
 */
package com.sollevia.tv5.alf.vocabulary.summary;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularySummaryModel_Factory implements Factory<VocabularySummaryModel> {
  private final Provider<VocabularySerivce> vocabularyServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public VocabularySummaryModel_Factory(
      Provider<VocabularySerivce> vocabularyServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.vocabularyServiceProvider = vocabularyServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public VocabularySummaryModel get() {
    return provideInstance(vocabularyServiceProvider, leitnerServiceProvider, networkServiceProvider, languageServiceProvider);
  }

  public static VocabularySummaryModel provideInstance(
      Provider<VocabularySerivce> vocabularyServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // Resolution order is vocabulary, Leitner, network, language, matching the constructor's
    // parameter order; a provider failure aborts before the model is built.
    return new VocabularySummaryModel(vocabularyServiceProvider.get(), leitnerServiceProvider.get(), networkServiceProvider.get(), languageServiceProvider.get());
  }

  /**
   * Stores the providers without calling get() on any of them, so building the factory resolves no
   * dependency.
   */
  public static VocabularySummaryModel_Factory create(
      Provider<VocabularySerivce> vocabularyServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new VocabularySummaryModel_Factory(vocabularyServiceProvider, leitnerServiceProvider, networkServiceProvider, languageServiceProvider);
  }

  /**
   * Takes resolved instances directly and consults no provider.
   */
  public static VocabularySummaryModel newVocabularySummaryModel(
      VocabularySerivce vocabularyService, LeitnerService leitnerService,
      NetworkService networkService, LanguageService languageService) {
    return new VocabularySummaryModel(vocabularyService, leitnerService, networkService, languageService);
  }
}

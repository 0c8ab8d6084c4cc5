/*
 * Builds VocabularyGamesModel objects from the LeitnerService, a language service and a network
 * service, each kept as a Provider until needed. get() hands the stored providers to
 * provideInstance, which resolves them and calls the model constructor, so every get() produces a
 * new model. create() only wraps providers. newVocabularyGamesModel skips providers for callers
 * holding resolved values.
 */
package com.sollevia.tv5.alf.vocabulary.words;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyGamesModel_Factory implements Factory<VocabularyGamesModel> {
  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public VocabularyGamesModel_Factory(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public VocabularyGamesModel get() {
    return provideInstance(leitnerServiceProvider, languageServiceProvider, networkServiceProvider);
  }

  public static VocabularyGamesModel provideInstance(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The order is Leitner, language, network, as this constructor expects; it differs from
    // VocabularySummaryModel_Factory, which passes network before language.
    return new VocabularyGamesModel(leitnerServiceProvider.get(), languageServiceProvider.get(), networkServiceProvider.get());
  }

  public static VocabularyGamesModel_Factory create(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    // No provider is called here; resolution waits for get().
    return new VocabularyGamesModel_Factory(leitnerServiceProvider, languageServiceProvider, networkServiceProvider);
  }

  public static VocabularyGamesModel newVocabularyGamesModel(LeitnerService leitnerService,
      LanguageService languageService, NetworkService networkService) {
    return new VocabularyGamesModel(leitnerService, languageService, networkService);
  }
}

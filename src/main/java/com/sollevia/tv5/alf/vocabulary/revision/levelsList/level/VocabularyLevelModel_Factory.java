/*
 * Produces VocabularyLevelModel instances for Dagger from three collaborators: the Leitner
 * service, a vocabulary service and the language service. The factory keeps only the providers.
 * get() hands them to provideInstance, which resolves each one and invokes the model constructor.
 * Callers can also use provideInstance with other providers, or newVocabularyLevelModel with
 * instances they already have.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyLevelModel_Factory implements Factory<VocabularyLevelModel> {
  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public VocabularyLevelModel_Factory(Provider<LeitnerService> leitnerServiceProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public VocabularyLevelModel get() {
    return provideInstance(leitnerServiceProvider, vocabularySerivceProvider, languageServiceProvider);
  }

  public static VocabularyLevelModel provideInstance(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // Providers are resolved left to right in constructor order, and each call yields a new model.
    // Nothing is cached, so two get() calls give two distinct models even if every provider
    // returns the same services.
    return new VocabularyLevelModel(leitnerServiceProvider.get(), vocabularySerivceProvider.get(), languageServiceProvider.get());
  }

  public static VocabularyLevelModel_Factory create(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new VocabularyLevelModel_Factory(leitnerServiceProvider, vocabularySerivceProvider, languageServiceProvider);
  }

  public static VocabularyLevelModel newVocabularyLevelModel(LeitnerService leitnerService,
      VocabularySerivce vocabularySerivce, LanguageService languageService) {
    return new VocabularyLevelModel(leitnerService, vocabularySerivce, languageService);
  }
}

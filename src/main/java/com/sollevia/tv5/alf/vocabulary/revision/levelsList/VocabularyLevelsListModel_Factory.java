/*
 * Builds VocabularyLevelsListModel instances for Dagger from a LeitnerService and a
 * LanguageService. get() delegates to provideInstance, which resolves both providers at that
 * moment and calls the model's constructor. create wraps the providers in a factory, and
 * newVocabularyLevelsListModel skips providers for callers that already hold both services.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyLevelsListModel_Factory implements Factory<VocabularyLevelsListModel> {
  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public VocabularyLevelsListModel_Factory(Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public VocabularyLevelsListModel get() {
    return provideInstance(leitnerServiceProvider, languageServiceProvider);
  }

  public static VocabularyLevelsListModel provideInstance(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // Providers are resolved in constructor-argument order, Leitner service before language
    // service, and a fresh model is constructed on every call, so no model instance is kept here.
    return new VocabularyLevelsListModel(leitnerServiceProvider.get(), languageServiceProvider.get());
  }

  public static VocabularyLevelsListModel_Factory create(
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new VocabularyLevelsListModel_Factory(leitnerServiceProvider, languageServiceProvider);
  }

  public static VocabularyLevelsListModel newVocabularyLevelsListModel(
      LeitnerService leitnerService, LanguageService languageService) {
    return new VocabularyLevelsListModel(leitnerService, languageService);
  }
}

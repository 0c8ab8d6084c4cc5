/*
 * Builds VocabularyRevisionModel objects from providers of a vocabulary service, a language
 * service, a LeitnerService and a NetworkService. get forwards the stored providers to
 * provideInstance, which reads each provider once and calls the model constructor, so every get
 * call returns a new model. create wraps providers in a factory usable as the model provider of
 * VocabularyRevisionPresenter_Factory, and newVocabularyRevisionModel builds from values already
 * at hand. Unlike the details model, this model takes Leitner and network services instead of
 * preferences and an event bus.
 */
package com.sollevia.tv5.alf.vocabulary.revision;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyRevisionModel_Factory implements Factory<VocabularyRevisionModel> {
  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public VocabularyRevisionModel_Factory(Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public VocabularyRevisionModel get() {
    // Delegation keeps a single construction path for both the instance and the static entry
    // points, and re-reads all four providers each time.
    return provideInstance(vocabularySerivceProvider, languageServiceProvider, leitnerServiceProvider, networkServiceProvider);
  }

  public static VocabularyRevisionModel provideInstance(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    // Providers are read left to right in the constructor's parameter order; if one throws, the
    // later ones are not read and no model is created.
    return new VocabularyRevisionModel(vocabularySerivceProvider.get(), languageServiceProvider.get(), leitnerServiceProvider.get(), networkServiceProvider.get());
  }

  public static VocabularyRevisionModel_Factory create(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new VocabularyRevisionModel_Factory(vocabularySerivceProvider, languageServiceProvider, leitnerServiceProvider, networkServiceProvider);
  }

  /**
   * Takes plain values, so no provider lookup happens; it reaches the same constructor as
   * provideInstance.
   */
  public static VocabularyRevisionModel newVocabularyRevisionModel(
      VocabularySerivce vocabularySerivce, LanguageService languageService,
      LeitnerService leitnerService, NetworkService networkService) {
    return new VocabularyRevisionModel(vocabularySerivce, languageService, leitnerService, networkService);
  }
}

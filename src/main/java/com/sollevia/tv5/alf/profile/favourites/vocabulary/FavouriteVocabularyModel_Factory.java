/*
 * Builds FavouriteVocabularyModel instances from a language service, app preferences, a vocabulary
 * service and a Leitner service. get hands the four stored providers to provideInstance, which
 * resolves each one once in constructor order and constructs the model. create stores providers
 * without resolving them. newFavouriteVocabularyModel builds a model from instances the caller
 * already holds.
 */
package com.sollevia.tv5.alf.profile.favourites.vocabulary;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteVocabularyModel_Factory implements Factory<FavouriteVocabularyModel> {
  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  public FavouriteVocabularyModel_Factory(Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    this.langServiceProvider = langServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
  }

  @Override
  public FavouriteVocabularyModel get() {
    // Every call resolves all four providers again, so repeated get calls produce separate models
    // that may or may not share services.
    return provideInstance(langServiceProvider, preferencesProvider, vocabularySerivceProvider, leitnerServiceProvider);
  }

  public static FavouriteVocabularyModel provideInstance(
      Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    // Arguments follow the constructor order of language, preferences, vocabulary, then Leitner; a
    // provider that throws prevents the model from being built and stops the later providers from
    // being called.
    return new FavouriteVocabularyModel(langServiceProvider.get(), preferencesProvider.get(), vocabularySerivceProvider.get(), leitnerServiceProvider.get());
  }

  public static FavouriteVocabularyModel_Factory create(
      Provider<LanguageService> langServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LeitnerService> leitnerServiceProvider) {
    return new FavouriteVocabularyModel_Factory(langServiceProvider, preferencesProvider, vocabularySerivceProvider, leitnerServiceProvider);
  }

  public static FavouriteVocabularyModel newFavouriteVocabularyModel(
      LanguageService languageService, AppPreferences preferences,
      VocabularySerivce vocabularySerivce, LeitnerService leitnerService) {
    // No provider is involved; the caller owns the four instances passed in.
    return new FavouriteVocabularyModel(languageService, preferences, vocabularySerivce, leitnerService);
  }
}

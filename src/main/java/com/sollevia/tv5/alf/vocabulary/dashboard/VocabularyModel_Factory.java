/*
 * Creates VocabularyModel objects from six providers: the vocabulary service, the language
 * service, the network service, LeitnerService, SyncService and AppPreferences. get passes the
 * stored providers to provideInstance, which resolves them and calls the model constructor. No
 * instance is kept, so each get builds a new model. create offers construction from providers, and
 * newVocabularyModel constructs a model from ready values.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.vocabulary.VocabularySerivce;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.SyncService;
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabularyModel_Factory implements Factory<VocabularyModel> {
  private final Provider<VocabularySerivce> vocabularySerivceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<LeitnerService> leitnerServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Only stores the six providers. None is queried until get or provideInstance runs.
   */
  public VocabularyModel_Factory(Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.vocabularySerivceProvider = vocabularySerivceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.leitnerServiceProvider = leitnerServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public VocabularyModel get() {
    // Delegates so that the static provideInstance and this instance method share one construction
    // path.
    return provideInstance(vocabularySerivceProvider, languageServiceProvider, networkServiceProvider, leitnerServiceProvider, syncServiceProvider, preferencesProvider);
  }

  public static VocabularyModel provideInstance(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Providers are resolved in constructor-argument order, from the vocabulary service through to
    // preferences. A failing provider stops the chain before later providers are asked and before
    // any model exists. The order of these arguments must match the VocabularyModel constructor
    // exactly.
    return new VocabularyModel(vocabularySerivceProvider.get(), languageServiceProvider.get(), networkServiceProvider.get(), leitnerServiceProvider.get(), syncServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory on each call. Two factories over the same providers still build separate
   * models.
   */
  public static VocabularyModel_Factory create(
      Provider<VocabularySerivce> vocabularySerivceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<LeitnerService> leitnerServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new VocabularyModel_Factory(vocabularySerivceProvider, languageServiceProvider, networkServiceProvider, leitnerServiceProvider, syncServiceProvider, preferencesProvider);
  }

  /**
   * Bypasses every provider, so the caller supplies all six values, and nothing here checks them
   * for null.
   */
  public static VocabularyModel newVocabularyModel(VocabularySerivce vocabularySerivce,
      LanguageService languageService, NetworkService networkService,
      LeitnerService leitnerService, SyncService syncService, AppPreferences preferences) {
    return new VocabularyModel(vocabularySerivce, languageService, networkService, leitnerService, syncService, preferences);
  }
}

/*
 * Builds TcfHistoryModel objects for Dagger from a saved-test repository and a language service.
 * get() delegates to provideInstance, which resolves both providers in constructor order and calls
 * the model's constructor, so every request yields a new model. newTcfHistoryModel does the same
 * with values already resolved.
 */
package com.sollevia.tv5.alf.tcf.history;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.SavedTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfHistoryModel_Factory implements Factory<TcfHistoryModel> {
  private final Provider<SavedTestRepository> savedTestRepositoryProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Stores the providers without calling them, so no repository or language service is obtained
   * until the first get().
   */
  public TcfHistoryModel_Factory(
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.savedTestRepositoryProvider = savedTestRepositoryProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public TcfHistoryModel get() {
    return provideInstance(savedTestRepositoryProvider, languageServiceProvider);
  }

  public static TcfHistoryModel provideInstance(
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    // Nothing is cached between calls: two get() calls give two models. Those models may still
    // share a repository or language service if their providers return the same instance.
    return new TcfHistoryModel(savedTestRepositoryProvider.get(), languageServiceProvider.get());
  }

  public static TcfHistoryModel_Factory create(
      Provider<SavedTestRepository> savedTestRepositoryProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new TcfHistoryModel_Factory(savedTestRepositoryProvider, languageServiceProvider);
  }

  public static TcfHistoryModel newTcfHistoryModel(SavedTestRepository savedTestRepository,
      LanguageService languageService) {
    return new TcfHistoryModel(savedTestRepository, languageService);
  }
}

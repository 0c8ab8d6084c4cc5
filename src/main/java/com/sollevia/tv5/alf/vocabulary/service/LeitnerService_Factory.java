/*
 * Builds LeitnerService objects from six dependencies, each held as a Provider and resolved only
 * when an instance is requested. create() wraps the providers in a factory, and get() delegates to
 * provideInstance, which calls each provider's get() in constructor-argument order.
 * newLeitnerService takes values that are already resolved. Nothing is cached, so every get()
 * yields a new service and asks every provider again.
 */
package com.sollevia.tv5.alf.vocabulary.service;

import com.sollevia.alf.account.AccountService;
import com.sollevia.core.db.LietnerRepository;
import com.sollevia.core.db.SavedDurationRepository;
import com.sollevia.core.db.VocabSetRepository;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeitnerService_Factory implements Factory<LeitnerService> {
  /**
   * Providers are stored unresolved so that a dependency is fetched only when get() runs, not when
   * the factory is built.
   */
  private final Provider<LietnerRepository> wordsRepositoryProvider;

  private final Provider<VocabSetRepository> vocabSetRepositoryProvider;

  private final Provider<SavedDurationRepository> durationRepositoryProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public LeitnerService_Factory(
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider,
      Provider<SavedDurationRepository> durationRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.vocabSetRepositoryProvider = vocabSetRepositoryProvider;
    this.durationRepositoryProvider = durationRepositoryProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeitnerService get() {
    // Passes the stored providers to the static path, so get() and direct callers share one
    // construction routine.
    return provideInstance(wordsRepositoryProvider, vocabSetRepositoryProvider, durationRepositoryProvider, syncServiceProvider, accountServiceProvider, preferencesProvider);
  }

  public static LeitnerService provideInstance(
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider,
      Provider<SavedDurationRepository> durationRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Each provider is asked once per call, in constructor-argument order; an exception from any
    // provider stops construction before the service exists.
    return new LeitnerService(wordsRepositoryProvider.get(), vocabSetRepositoryProvider.get(), durationRepositoryProvider.get(), syncServiceProvider.get(), accountServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called on the returned
   * factory.
   */
  public static LeitnerService_Factory create(
      Provider<LietnerRepository> wordsRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider,
      Provider<SavedDurationRepository> durationRepositoryProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new LeitnerService_Factory(wordsRepositoryProvider, vocabSetRepositoryProvider, durationRepositoryProvider, syncServiceProvider, accountServiceProvider, preferencesProvider);
  }

  /**
   * For callers that already hold the resolved dependencies; no provider is consulted.
   */
  public static LeitnerService newLeitnerService(LietnerRepository wordsRepository,
      VocabSetRepository vocabSetRepository, SavedDurationRepository durationRepository,
      SyncService syncService, AccountService accountService, AppPreferences preferences) {
    return new LeitnerService(wordsRepository, vocabSetRepository, durationRepository, syncService, accountService, preferences);
  }
}

/*
 * Assembles a SyncService for Dagger from ten collaborators: an Android Context, app preferences,
 * an account service, a series state service, an API client, a network service, two repositories,
 * an EventBus and a logger. The constructor and create only store providers, and nothing is
 * resolved until get runs. get forwards all ten to provideInstance, where each provider is read
 * once and the results go to the SyncService constructor. Every get therefore builds a new
 * service, and any single-instance behaviour must come from how the binding is scoped elsewhere.
 * newSyncService performs the same construction from ready values.
 */
package com.sollevia.tv5.alf.service;

import android.content.Context;

import com.sollevia.alf.account.AccountService;
import com.sollevia.core.db.LietnerRepository;
import com.sollevia.core.db.VocabSetRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SyncService_Factory implements Factory<SyncService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Supplies the same type that SeriesStateService_Factory builds, so that factory's output can
   * feed this one.
   */
  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<LietnerRepository> leitnerRepositoryProvider;

  private final Provider<VocabSetRepository> vocabSetRepositoryProvider;

  /**
   * Like the other providers, this one is read only when get runs, not when the factory is
   * created.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public SyncService_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ApiClient> apiClientProvider, Provider<NetworkService> networkServiceProvider,
      Provider<LietnerRepository> leitnerRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.leitnerRepositoryProvider = leitnerRepositoryProvider;
    this.vocabSetRepositoryProvider = vocabSetRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SyncService get() {
    // The ten providers must follow the order provideInstance declares. Their types all differ, so
    // a misordering fails to compile instead of wiring the wrong object.
    return provideInstance(contextProvider, appPreferencesProvider, accountServiceProvider, seriesStateServiceProvider, apiClientProvider, networkServiceProvider, leitnerRepositoryProvider, vocabSetRepositoryProvider, eventBusProvider, loggerProvider);
  }

  public static SyncService provideInstance(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ApiClient> apiClientProvider, Provider<NetworkService> networkServiceProvider,
      Provider<LietnerRepository> leitnerRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not queried and no SyncService is created.
    return new SyncService(contextProvider.get(), appPreferencesProvider.get(), accountServiceProvider.get(), seriesStateServiceProvider.get(), apiClientProvider.get(), networkServiceProvider.get(), leitnerRepositoryProvider.get(), vocabSetRepositoryProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static SyncService_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<ApiClient> apiClientProvider, Provider<NetworkService> networkServiceProvider,
      Provider<LietnerRepository> leitnerRepositoryProvider,
      Provider<VocabSetRepository> vocabSetRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new SyncService_Factory(contextProvider, appPreferencesProvider, accountServiceProvider, seriesStateServiceProvider, apiClientProvider, networkServiceProvider, leitnerRepositoryProvider, vocabSetRepositoryProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Takes the dependencies as plain values for callers that already have them, and passes any null
   * argument straight to the constructor.
   */
  public static SyncService newSyncService(Context context, AppPreferences appPreferences,
      AccountService accountService, SeriesStateService seriesStateService, ApiClient apiClient,
      NetworkService networkService, LietnerRepository leitnerRepository,
      VocabSetRepository vocabSetRepository, EventBus eventBus, Logger logger) {
    return new SyncService(context, appPreferences, accountService, seriesStateService, apiClient, networkService, leitnerRepository, vocabSetRepository, eventBus, logger);
  }
}

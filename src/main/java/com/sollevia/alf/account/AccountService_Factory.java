/*
 * Builds AccountService objects for Dagger's dependency graph. get() passes the five stored
 * providers to provideInstance. That method calls get() on each provider and hands the results to
 * the AccountService constructor, so every call produces a new AccountService, and the factory
 * caches nothing itself. create only wraps providers in a factory, while newAccountService skips
 * providers entirely for callers that already hold the five objects.
 */
package com.sollevia.alf.account;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ObjectParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountService_Factory implements Factory<AccountService> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public AccountService_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public AccountService get() {
    // Each call resolves all five providers again, so whether the dependencies are shared between
    // calls depends only on what those providers return.
    return provideInstance(apiClientProvider, appPreferencesProvider, contextProvider, gsonProvider, objectParserProvider);
  }

  public static AccountService provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider) {
    // Arguments follow the constructor's order: ApiClient, AppPreferences, Context, Gson,
    // ObjectParser. Every type differs, so a swapped argument fails to compile rather than
    // misbehaving.
    return new AccountService(apiClientProvider.get(), appPreferencesProvider.get(), contextProvider.get(), gsonProvider.get(), objectParserProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public static AccountService_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new AccountService_Factory(apiClientProvider, appPreferencesProvider, contextProvider, gsonProvider, objectParserProvider);
  }

  public static AccountService newAccountService(
      ApiClient apiClient,
      AppPreferences appPreferences,
      Context context,
      Gson gson,
      ObjectParser objectParser) {
    return new AccountService(apiClient, appPreferences, context, gson, objectParser);
  }
}

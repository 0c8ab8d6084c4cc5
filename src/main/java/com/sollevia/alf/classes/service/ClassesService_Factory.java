/*
 * Supplies ClassesService objects to Dagger, built from an ApiClient and an AccountService. get()
 * delegates to provideInstance, which resolves both providers and calls the constructor once per
 * call. create only wraps providers, and newClassesService takes ready instances. Resolving
 * accountServiceProvider may itself build an AccountService through that type's own factory.
 */
package com.sollevia.alf.classes.service;

import com.sollevia.alf.account.AccountService;
import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesService_Factory implements Factory<ClassesService> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AccountService> accountServiceProvider;

  public ClassesService_Factory(Provider<ApiClient> apiClientProvider,
      Provider<AccountService> accountServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public ClassesService get() {
    return provideInstance(apiClientProvider, accountServiceProvider);
  }

  public static ClassesService provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<AccountService> accountServiceProvider) {
    // ApiClient is resolved before AccountService, matching the constructor's parameter order.
    return new ClassesService(apiClientProvider.get(), accountServiceProvider.get());
  }

  public static ClassesService_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<AccountService> accountServiceProvider) {
    return new ClassesService_Factory(apiClientProvider, accountServiceProvider);
  }

  public static ClassesService newClassesService(ApiClient apiClient,
      AccountService accountService) {
    return new ClassesService(apiClient, accountService);
  }
}

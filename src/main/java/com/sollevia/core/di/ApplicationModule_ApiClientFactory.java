/*
 * Supplies an ApiClient to the Dagger graph by delegating to ApplicationModule's apiClient method.
 * The ApiClientFactory provider is asked for a value on each get() rather than at construction,
 * then proxyApiClient calls the module and turns a null result into a NullPointerException
 * carrying the message shown. create() only wraps the module and provider, and nothing is resolved
 * until get() runs.
 */
package com.sollevia.core.di;

import com.sollevia.core.api.ApiClientFactory;
import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ApiClientFactory implements Factory<ApiClient> {
  private final ApplicationModule module;

  private final Provider<ApiClientFactory> apiClientFactoryProvider;

  public ApplicationModule_ApiClientFactory(
      ApplicationModule module, Provider<ApiClientFactory> apiClientFactoryProvider) {
    this.module = module;
    this.apiClientFactoryProvider = apiClientFactoryProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(module, apiClientFactoryProvider);
  }

  public static ApiClient provideInstance(
      ApplicationModule module, Provider<ApiClientFactory> apiClientFactoryProvider) {
    return proxyApiClient(module, apiClientFactoryProvider.get());
  }

  public static ApplicationModule_ApiClientFactory create(
      ApplicationModule module, Provider<ApiClientFactory> apiClientFactoryProvider) {
    return new ApplicationModule_ApiClientFactory(module, apiClientFactoryProvider);
  }

  /**
   * Static entry for callers that already hold an ApiClientFactory; it keeps nothing, so each call
   * yields whatever the module's apiClient returns.
   */
  public static ApiClient proxyApiClient(ApplicationModule instance, ApiClientFactory factory) {
    return Preconditions.checkNotNull(
        instance.apiClient(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

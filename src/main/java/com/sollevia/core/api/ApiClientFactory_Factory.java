/*
 * Builds ApiClientFactory objects for Dagger from three providers that are resolved only when an
 * instance is requested. get() hands the stored providers to provideInstance, which pulls a
 * Config, a Gson and an OkHttpClientFactory in that order and passes them to the constructor.
 * create wraps providers without resolving them, while newApiClientFactory skips providers for
 * callers that already hold the three values.
 */
package com.sollevia.core.api;

import com.google.gson.Gson;
import com.sollevia.core.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory_Factory implements Factory<ApiClientFactory> {
  /**
   * Providers are stored unresolved, so constructing this factory never builds a Config, Gson or
   * OkHttpClientFactory.
   */
  private final Provider<Config> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public ApiClientFactory_Factory(
      Provider<Config> configProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public ApiClientFactory get() {
    // Nothing is cached here: every call resolves all three providers again and returns a new
    // ApiClientFactory.
    return provideInstance(configProvider, gsonProvider, okHttpClientFactoryProvider);
  }

  public static ApiClientFactory provideInstance(
      Provider<Config> configProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    // Arguments are evaluated left to right, so any side effects of the providers run as config,
    // then gson, then the OkHttp factory.
    return new ApiClientFactory(
        configProvider.get(), gsonProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static ApiClientFactory_Factory create(
      Provider<Config> configProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new ApiClientFactory_Factory(
        configProvider, gsonProvider, okHttpClientFactoryProvider);
  }

  public static ApiClientFactory newApiClientFactory(
      Config config, Gson gson, OkHttpClientFactory okHttpClientFactory) {
    return new ApiClientFactory(config, gson, okHttpClientFactory);
  }
}

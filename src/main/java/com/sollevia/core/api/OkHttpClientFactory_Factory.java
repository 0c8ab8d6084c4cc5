/*
 * Builds OkHttpClientFactory objects for Dagger from providers of NetworkService, Config and
 * Android Context. get() delegates to provideInstance, which resolves the three providers in that
 * order and passes the results to the constructor. create stores providers without touching them,
 * and newOkHttpClientFactory accepts already resolved values for callers outside the provider
 * path.
 */
package com.sollevia.core.api;

import android.content.Context;

import com.sollevia.core.Config;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
  /**
   * No null check is made on any stored provider, so a null one only surfaces as a
   * NullPointerException when get() first runs.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Config> configProvider;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // This factory keeps no instance, so each call produces a fresh OkHttpClientFactory.
    return provideInstance(networkServiceProvider, configProvider, contextProvider);
  }

  public static OkHttpClientFactory provideInstance(
      Provider<NetworkService> networkServiceProvider,
      Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(
        networkServiceProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static OkHttpClientFactory_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<Config> configProvider,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory_Factory(networkServiceProvider, configProvider, contextProvider);
  }

  public static OkHttpClientFactory newOkHttpClientFactory(
      NetworkService networkService, Config config, Context context) {
    return new OkHttpClientFactory(networkService, config, context);
  }
}

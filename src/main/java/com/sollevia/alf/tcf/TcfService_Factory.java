/*
 * Builds a TcfService around an ApiClient taken from the stored provider, constructing a fresh
 * service on each get() call.
 */
package com.sollevia.alf.tcf;

import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfService_Factory implements Factory<TcfService> {
  private final Provider<ApiClient> apiProvider;

  public TcfService_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TcfService get() {
    return provideInstance(apiProvider);
  }

  public static TcfService provideInstance(Provider<ApiClient> apiProvider) {
    return new TcfService(apiProvider.get());
  }

  /**
   * Only wraps the provider; no ApiClient is requested until get() or provideInstance is called.
   */
  public static TcfService_Factory create(Provider<ApiClient> apiProvider) {
    return new TcfService_Factory(apiProvider);
  }

  public static TcfService newTcfService(ApiClient api) {
    return new TcfService(api);
  }
}

/*
 * Builds a NetworkService around an Android Context. get() resolves the Context provider at that
 * moment and passes it to the constructor, producing a new NetworkService on each call.
 * newNetworkService does the same for a caller that already has the Context.
 */
package com.sollevia.core.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkService_Factory implements Factory<NetworkService> {
  private final Provider<Context> contextProvider;

  public NetworkService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkService get() {
    return provideInstance(contextProvider);
  }

  public static NetworkService provideInstance(Provider<Context> contextProvider) {
    return new NetworkService(contextProvider.get());
  }

  public static NetworkService_Factory create(Provider<Context> contextProvider) {
    return new NetworkService_Factory(contextProvider);
  }

  public static NetworkService newNetworkService(Context context) {
    return new NetworkService(context);
  }
}

/*
 * Dagger factory that builds a new StorageService each time one is requested, taking the Context
 * from its provider at that moment. create wraps a provider for the component, and
 * newStorageService builds one directly from a Context the caller already has.
 */
package com.sollevia.core.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageService_Factory implements Factory<StorageService> {
  private final Provider<Context> contextProvider;

  public StorageService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageService get() {
    // No instance is kept here, so every get call constructs a separate StorageService; any
    // sharing has to come from whatever wraps this factory.
    return provideInstance(contextProvider);
  }

  public static StorageService provideInstance(Provider<Context> contextProvider) {
    return new StorageService(contextProvider.get());
  }

  public static StorageService_Factory create(Provider<Context> contextProvider) {
    return new StorageService_Factory(contextProvider);
  }

  public static StorageService newStorageService(Context context) {
    return new StorageService(context);
  }
}

/*
 * Builds the Gson through ApplicationModule.gson, feeding it a GsonFactory pulled from the
 * injected provider. The GsonFactory is fetched at get() time, not at construction, so the
 * provider's own binding decides whether it is shared or new. proxyGson turns a null Gson into a
 * NullPointerException.
 */
package com.sollevia.core.di;

import com.google.gson.Gson;
import com.sollevia.core.gson.GsonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  private final Provider<GsonFactory> gsonFactoryProvider;

  public ApplicationModule_GsonFactory(
      ApplicationModule module, Provider<GsonFactory> gsonFactoryProvider) {
    this.module = module;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, gsonFactoryProvider);
  }

  public static Gson provideInstance(
      ApplicationModule module, Provider<GsonFactory> gsonFactoryProvider) {
    return proxyGson(module, gsonFactoryProvider.get());
  }

  public static ApplicationModule_GsonFactory create(
      ApplicationModule module, Provider<GsonFactory> gsonFactoryProvider) {
    return new ApplicationModule_GsonFactory(module, gsonFactoryProvider);
  }

  /**
   * Entry for callers that already hold a GsonFactory; it skips the provider but keeps the same
   * null check on the module's result.
   */
  public static Gson proxyGson(ApplicationModule instance, GsonFactory gsonFactory) {
    return Preconditions.checkNotNull(
        instance.gson(gsonFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

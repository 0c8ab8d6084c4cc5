/*
 * Exposes the Config held by ApplicationModule to the Dagger graph: get(), provideInstance and
 * proxyConfig form a straight chain ending in the module's config() call. Nothing is cached here,
 * and a null from config() becomes a NullPointerException rather than a null dependency.
 */
package com.sollevia.core.di;

import com.sollevia.core.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ConfigFactory implements Factory<Config> {
  private final ApplicationModule module;

  public ApplicationModule_ConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideInstance(module);
  }

  public static Config provideInstance(ApplicationModule module) {
    return proxyConfig(module);
  }

  public static ApplicationModule_ConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ConfigFactory(module);
  }

  public static Config proxyConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.config(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

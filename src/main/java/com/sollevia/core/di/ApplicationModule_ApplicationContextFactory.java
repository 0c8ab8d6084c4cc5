/*
 * Hands ApplicationModule's application Context to the Dagger graph. get() goes through
 * provideInstance to proxyApplicationContext, which calls the module's applicationContext() on
 * every request. If that returns null, a NullPointerException with the given message is thrown
 * instead.
 */
package com.sollevia.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule module) {
    return proxyApplicationContext(module);
  }

  public static ApplicationModule_ApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationContextFactory(module);
  }

  public static Context proxyApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

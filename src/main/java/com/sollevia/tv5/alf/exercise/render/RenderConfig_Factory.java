/*
 * Builds RenderConfig from an Android Context for Dagger. get() and provideInstance resolve the
 * Context provider and call the constructor, while newRenderConfig takes a Context directly.
 */
package com.sollevia.tv5.alf.exercise.render;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenderConfig_Factory implements Factory<RenderConfig> {
  private final Provider<Context> contextProvider;

  public RenderConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderConfig get() {
    return provideInstance(contextProvider);
  }

  public static RenderConfig provideInstance(Provider<Context> contextProvider) {
    // Each call makes a new RenderConfig, with the Context fetched at call time rather than when
    // the factory was created.
    return new RenderConfig(contextProvider.get());
  }

  public static RenderConfig_Factory create(Provider<Context> contextProvider) {
    return new RenderConfig_Factory(contextProvider);
  }

  public static RenderConfig newRenderConfig(Context context) {
    return new RenderConfig(context);
  }
}

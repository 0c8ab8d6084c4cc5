/*
 * Builds GraphicsService instances for Dagger from a single RenderConfig provider. get() delegates
 * to provideInstance, which resolves one RenderConfig and passes it to the constructor.
 * newGraphicsService skips providers when the caller already holds a config.
 */
package com.sollevia.tv5.alf.exercise.render;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphicsService_Factory implements Factory<GraphicsService> {
  private final Provider<RenderConfig> renderConfigProvider;

  public GraphicsService_Factory(Provider<RenderConfig> renderConfigProvider) {
    this.renderConfigProvider = renderConfigProvider;
  }

  @Override
  public GraphicsService get() {
    return provideInstance(renderConfigProvider);
  }

  public static GraphicsService provideInstance(Provider<RenderConfig> renderConfigProvider) {
    // Every call constructs a new GraphicsService, and the RenderConfig is fetched at call time.
    return new GraphicsService(renderConfigProvider.get());
  }

  public static GraphicsService_Factory create(Provider<RenderConfig> renderConfigProvider) {
    return new GraphicsService_Factory(renderConfigProvider);
  }

  public static GraphicsService newGraphicsService(RenderConfig renderConfig) {
    return new GraphicsService(renderConfig);
  }
}

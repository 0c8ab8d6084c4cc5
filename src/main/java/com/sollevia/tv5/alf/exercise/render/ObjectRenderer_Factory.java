/*
 * Supplies ObjectRenderer instances to Dagger by wiring an Android Context, RenderConfig, Logger,
 * ImageLoader and GraphicsService into its constructor. The factory stores one Provider per
 * argument, and get() hands them to the static provideInstance, which resolves each one and calls
 * the constructor. create is a static alternative to the constructor, and newObjectRenderer builds
 * a renderer from values the caller already has.
 */
package com.sollevia.tv5.alf.exercise.render;

import android.content.Context;

import com.sollevia.core.extension.Logger;
import com.sollevia.image.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectRenderer_Factory implements Factory<ObjectRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<RenderConfig> renderConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GraphicsService> graphicsServiceProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so making the factory builds
   * none of the dependencies.
   */
  public ObjectRenderer_Factory(Provider<Context> contextProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    this.contextProvider = contextProvider;
    this.renderConfigProvider = renderConfigProvider;
    this.loggerProvider = loggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.graphicsServiceProvider = graphicsServiceProvider;
  }

  @Override
  public ObjectRenderer get() {
    return provideInstance(contextProvider, renderConfigProvider, loggerProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  public static ObjectRenderer provideInstance(Provider<Context> contextProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GraphicsService> graphicsServiceProvider) {
    // Java evaluates arguments left to right, so the providers resolve in constructor order and
    // GraphicsService, which itself needs a RenderConfig, comes last. Each call returns a new
    // ObjectRenderer.
    return new ObjectRenderer(contextProvider.get(), renderConfigProvider.get(), loggerProvider.get(), imageLoaderProvider.get(), graphicsServiceProvider.get());
  }

  public static ObjectRenderer_Factory create(Provider<Context> contextProvider,
      Provider<RenderConfig> renderConfigProvider, Provider<Logger> loggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GraphicsService> graphicsServiceProvider) {
    return new ObjectRenderer_Factory(contextProvider, renderConfigProvider, loggerProvider, imageLoaderProvider, graphicsServiceProvider);
  }

  /**
   * Bypasses providers entirely and passes the arguments to the constructor unchanged and in the
   * same order.
   */
  public static ObjectRenderer newObjectRenderer(Context context, RenderConfig renderConfig,
      Logger logger, ImageLoader imageLoader, GraphicsService graphicsService) {
    return new ObjectRenderer(context, renderConfig, logger, imageLoader, graphicsService);
  }
}

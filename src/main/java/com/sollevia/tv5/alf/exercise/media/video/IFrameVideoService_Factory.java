/*
 * Creates IFrameVideoService objects from an Android Context, a Logger and a MediaControlService,
 * following Dagger's Factory contract: get() forwards the three stored providers to a static
 * builder.
 */
package com.sollevia.tv5.alf.exercise.media.video;

import android.content.Context;

import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.media.MediaControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IFrameVideoService_Factory implements Factory<IFrameVideoService> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<MediaControlService> mediaControlServiceProvider;

  public IFrameVideoService_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.mediaControlServiceProvider = mediaControlServiceProvider;
  }

  @Override
  public IFrameVideoService get() {
    return provideInstance(contextProvider, loggerProvider, mediaControlServiceProvider);
  }

  /**
   * The three providers are asked in argument order, Context first, and asked again on every call,
   * so this factory caches nothing.
   */
  public static IFrameVideoService provideInstance(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider) {
    return new IFrameVideoService(contextProvider.get(), loggerProvider.get(), mediaControlServiceProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static IFrameVideoService_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<MediaControlService> mediaControlServiceProvider) {
    return new IFrameVideoService_Factory(contextProvider, loggerProvider, mediaControlServiceProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three values.
   */
  public static IFrameVideoService newIFrameVideoService(Context context, Logger logger,
      MediaControlService mediaControlService) {
    return new IFrameVideoService(context, logger, mediaControlService);
  }
}

/*
 * Supplies MediaControlService objects for Dagger; the only dependency is a Logger taken from a
 * stored provider. get() delegates to provideInstance, which asks the provider for a Logger and
 * passes it to the constructor. create() wraps a provider, and newMediaControlService takes a
 * Logger directly.
 */
package com.sollevia.tv5.alf.media;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaControlService_Factory implements Factory<MediaControlService> {
  private final Provider<Logger> loggerProvider;

  public MediaControlService_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaControlService get() {
    return provideInstance(loggerProvider);
  }

  public static MediaControlService provideInstance(Provider<Logger> loggerProvider) {
    return new MediaControlService(loggerProvider.get());
  }

  public static MediaControlService_Factory create(Provider<Logger> loggerProvider) {
    return new MediaControlService_Factory(loggerProvider);
  }

  public static MediaControlService newMediaControlService(Logger logger) {
    return new MediaControlService(logger);
  }
}

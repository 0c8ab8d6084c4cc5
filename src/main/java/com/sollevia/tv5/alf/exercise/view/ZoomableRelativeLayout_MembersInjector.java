/*
 * Sets the logger field of a ZoomableRelativeLayout: injectMembers calls get() on the stored
 * Provider on every call and passes the result to injectLogger.
 */
package com.sollevia.tv5.alf.exercise.view;

import com.sollevia.core.extension.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomableRelativeLayout_MembersInjector implements MembersInjector<ZoomableRelativeLayout> {
  private final Provider<Logger> loggerProvider;

  public ZoomableRelativeLayout_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ZoomableRelativeLayout> create(Provider<Logger> loggerProvider) {
    return new ZoomableRelativeLayout_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ZoomableRelativeLayout instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ZoomableRelativeLayout instance, Logger logger) {
    // This is a direct field write, so logger must not be private, and a null instance throws
    // NullPointerException here.
    instance.logger = logger;
  }
}

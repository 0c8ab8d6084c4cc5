/*
 * Builds a ChromecastService from a logger and a Gson instance. get() forwards the stored
 * providers to provideInstance, which takes one of each and calls the two-argument constructor, so
 * every get() returns a new service. newChromecastService takes ready-made values instead.
 */
package com.sollevia.tv5.alf.exercise.media.chromecast;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating {@link ChromecastService}.
 */
public final class ChromecastService_Factory implements Factory<ChromecastService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public ChromecastService_Factory(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChromecastService get() {
    return provideInstance(loggerProvider, gsonProvider);
  }

  /**
   * The logger is resolved before Gson, so if the logger provider throws, the Gson provider is
   * never called.
   */
  public static ChromecastService provideInstance(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new ChromecastService(loggerProvider.get(), gsonProvider.get());
  }

  public static ChromecastService_Factory create(
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new ChromecastService_Factory(loggerProvider, gsonProvider);
  }

  public static ChromecastService newChromecastService(Logger logger, Gson gson) {
    return new ChromecastService(logger, gson);
  }
}

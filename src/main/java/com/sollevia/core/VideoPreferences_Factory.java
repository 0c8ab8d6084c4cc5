/*
 * Supplies VideoPreferences objects built from an Android Context, a Gson instance and a Logger.
 * get() and provideInstance resolve the three providers in that order and construct a new
 * VideoPreferences on each call, while newVideoPreferences takes the resolved objects directly.
 */
package com.sollevia.core;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPreferences_Factory implements Factory<VideoPreferences> {
  private final Provider<Context> contextProvider;

  /**
   * Gson is also injected into Tv5AlfApplication by its members injector; whether both receive the
   * same instance depends on the providers supplied, not on this class.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public VideoPreferences_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VideoPreferences get() {
    return provideInstance(contextProvider, gsonProvider, loggerProvider);
  }

  public static VideoPreferences provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    return new VideoPreferences(contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static VideoPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    return new VideoPreferences_Factory(contextProvider, gsonProvider, loggerProvider);
  }

  public static VideoPreferences newVideoPreferences(Context context, Gson gson, Logger logger) {
    return new VideoPreferences(context, gson, logger);
  }
}

/*
 * Assembles AppPreferences from a Context, a Gson and a Logger. The three providers are stored at
 * construction and resolved only when get() runs, each once per call, so a new AppPreferences is
 * built every time. Any sharing of instances must come from the providers themselves.
 * newAppPreferences takes ready values instead.
 */
package com.sollevia.core.preferences;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public AppPreferences_Factory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppPreferences get() {
    return provideInstance(contextProvider, gsonProvider, loggerProvider);
  }

  public static AppPreferences provideInstance(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so the Context is obtained before the Gson and the
    // Logger, in the order the AppPreferences constructor declares them.
    return new AppPreferences(contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static AppPreferences_Factory create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new AppPreferences_Factory(contextProvider, gsonProvider, loggerProvider);
  }

  public static AppPreferences newAppPreferences(Context context, Gson gson, Logger logger) {
    return new AppPreferences(context, gson, logger);
  }
}

/*
 * Creates TcfPreferences for Dagger from an Android Context, a Gson instance and a logger. get
 * calls provideInstance, which pulls one value from each provider in that order and passes them to
 * the constructor, giving a new object per call. create stores the providers, and
 * newTcfPreferences builds directly from values.
 */
package com.sollevia.tv5.alf.service;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcfPreferences_Factory implements Factory<TcfPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public TcfPreferences_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TcfPreferences get() {
    return provideInstance(contextProvider, gsonProvider, loggerProvider);
  }

  public static TcfPreferences provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    return new TcfPreferences(contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static TcfPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Logger> loggerProvider) {
    return new TcfPreferences_Factory(contextProvider, gsonProvider, loggerProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller chooses which Context and Gson the preferences
   * use.
   */
  public static TcfPreferences newTcfPreferences(Context context, Gson gson, Logger logger) {
    return new TcfPreferences(context, gson, logger);
  }
}

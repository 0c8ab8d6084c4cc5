/*
 * Creates DatabaseHelper objects from a Context provider and a Logger provider. get() passes the
 * stored providers to provideInstance, which resolves the context before the logger, and each call
 * yields a new helper. newDatabaseHelper takes ready values instead.
 */
package com.sollevia.core.db;

import android.content.Context;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public DatabaseHelper_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DatabaseHelper get() {
    return provideInstance(contextProvider, loggerProvider);
  }

  public static DatabaseHelper provideInstance(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new DatabaseHelper(contextProvider.get(), loggerProvider.get());
  }

  public static DatabaseHelper_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    // Only wraps the providers; neither is resolved until get() is called.
    return new DatabaseHelper_Factory(contextProvider, loggerProvider);
  }

  public static DatabaseHelper newDatabaseHelper(Context context, Logger logger) {
    return new DatabaseHelper(context, logger);
  }
}

/*
 * Creates SavedDurationRepository objects from providers of DatabaseHelper and Logger. get()
 * passes the stored providers to provideInstance, which resolves the helper before the logger and
 * returns a freshly constructed repository. create wraps providers lazily, while
 * newSavedDurationRepository builds from values the caller already owns.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDurationRepository_Factory implements Factory<SavedDurationRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedDurationRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedDurationRepository get() {
    // No caching happens here, so two get() calls give two distinct repository objects.
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedDurationRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedDurationRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedDurationRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedDurationRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedDurationRepository newSavedDurationRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedDurationRepository(databaseHelper, logger);
  }
}

/*
 * Creates SavedSeriesRepository objects from a DatabaseHelper provider and a Logger provider.
 * get() forwards to provideInstance, which resolves the helper before the logger and returns a
 * newly constructed repository each time. create stores providers without resolving them;
 * newSavedSeriesRepository takes ready values directly.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSeriesRepository_Factory implements Factory<SavedSeriesRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedSeriesRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedSeriesRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedSeriesRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // Dependencies are pulled at this moment, not when the factory was created, so the provider
    // state at call time decides what the repository receives.
    return new SavedSeriesRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedSeriesRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedSeriesRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedSeriesRepository newSavedSeriesRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedSeriesRepository(databaseHelper, logger);
  }
}

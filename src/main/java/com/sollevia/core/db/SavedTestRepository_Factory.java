/*
 * Creates SavedTestRepository objects from a DatabaseHelper provider and a Logger provider. get()
 * delegates to provideInstance, which resolves the helper, then the logger, and builds a fresh
 * repository on each call. create wraps providers without resolving them; newSavedTestRepository
 * accepts already constructed values.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedTestRepository_Factory implements Factory<SavedTestRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedTestRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedTestRepository get() {
    // Nothing is retained between calls, so each result is a separate repository instance.
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedTestRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedTestRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedTestRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedTestRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedTestRepository newSavedTestRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedTestRepository(databaseHelper, logger);
  }
}

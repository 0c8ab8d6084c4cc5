/*
 * Creates SavedMediaRepository objects from a DatabaseHelper provider and a Logger provider. get()
 * delegates to provideInstance, which resolves both in order, helper first, and builds a new
 * repository on each call. create stores providers without resolving them, and
 * newSavedMediaRepository accepts plain values.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedMediaRepository_Factory implements Factory<SavedMediaRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedMediaRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedMediaRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedMediaRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedMediaRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedMediaRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // Wrapping is cheap: neither dependency is touched until get() is invoked.
    return new SavedMediaRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedMediaRepository newSavedMediaRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedMediaRepository(databaseHelper, logger);
  }
}

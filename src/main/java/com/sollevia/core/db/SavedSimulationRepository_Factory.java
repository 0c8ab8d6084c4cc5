/*
 * Creates SavedSimulationRepository objects from providers of DatabaseHelper and Logger. get()
 * passes both stored providers to provideInstance, which resolves the helper first and the logger
 * second and constructs a new repository on every call. create captures providers lazily, and
 * newSavedSimulationRepository builds from values the caller already holds.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSimulationRepository_Factory implements Factory<SavedSimulationRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedSimulationRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedSimulationRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedSimulationRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // A provider that returns null is passed through unchanged, since no check is made before the
    // constructor runs.
    return new SavedSimulationRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedSimulationRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedSimulationRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedSimulationRepository newSavedSimulationRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedSimulationRepository(databaseHelper, logger);
  }
}

/*
 * Creates ExerciseStatusRepository objects from providers of DatabaseHelper and Logger. get()
 * forwards to provideInstance, which resolves the helper first and the logger second and hands
 * both to the constructor. create wraps providers lazily, and newExerciseStatusRepository serves
 * callers that already hold both objects.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseStatusRepository_Factory implements Factory<ExerciseStatusRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public ExerciseStatusRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExerciseStatusRepository get() {
    // No repository is kept between calls; every get() builds a new one from whatever the
    // providers return at that moment.
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static ExerciseStatusRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new ExerciseStatusRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static ExerciseStatusRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new ExerciseStatusRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static ExerciseStatusRepository newExerciseStatusRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new ExerciseStatusRepository(databaseHelper, logger);
  }
}

/*
 * Creates SavedAnswerRepository objects from a DatabaseHelper provider and a Logger provider.
 * get() forwards to provideInstance, which resolves the helper, then the logger, and constructs a
 * new repository on every call. create captures providers without resolving them;
 * newSavedAnswerRepository takes already built values.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAnswerRepository_Factory implements Factory<SavedAnswerRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedAnswerRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedAnswerRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedAnswerRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // If either provider throws, no repository is created and the exception reaches the caller of
    // get().
    return new SavedAnswerRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedAnswerRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedAnswerRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedAnswerRepository newSavedAnswerRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedAnswerRepository(databaseHelper, logger);
  }
}

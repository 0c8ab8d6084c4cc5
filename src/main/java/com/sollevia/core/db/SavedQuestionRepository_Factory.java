/*
 * Creates SavedQuestionRepository objects from providers of DatabaseHelper and Logger. get() hands
 * both stored providers to provideInstance, which resolves the helper, then the logger, and
 * constructs a new repository on every call. create captures providers lazily;
 * newSavedQuestionRepository builds from values already available to the caller.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedQuestionRepository_Factory implements Factory<SavedQuestionRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public SavedQuestionRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedQuestionRepository get() {
    // Each invocation re-resolves both providers rather than reusing an earlier repository.
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static SavedQuestionRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedQuestionRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static SavedQuestionRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new SavedQuestionRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static SavedQuestionRepository newSavedQuestionRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new SavedQuestionRepository(databaseHelper, logger);
  }
}

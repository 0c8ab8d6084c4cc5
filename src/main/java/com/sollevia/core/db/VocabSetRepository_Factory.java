/*
 * Creates VocabSetRepository objects from providers of DatabaseHelper and Logger. get() forwards
 * to provideInstance, which resolves the helper before the logger and constructs a new repository
 * on every call. create stores providers lazily, and newVocabSetRepository builds directly from
 * values supplied by the caller.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabSetRepository_Factory implements Factory<VocabSetRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public VocabSetRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VocabSetRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static VocabSetRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // Resolution order is fixed by argument order: the helper is fetched before the logger.
    return new VocabSetRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static VocabSetRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new VocabSetRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static VocabSetRepository newVocabSetRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new VocabSetRepository(databaseHelper, logger);
  }
}

/*
 * Creates LietnerRepository objects from a DatabaseHelper provider and a Logger provider. get()
 * delegates to provideInstance, which resolves the helper before the logger and constructs a new
 * repository on every call. create stores providers without resolving them; newLietnerRepository
 * takes plain values.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LietnerRepository_Factory implements Factory<LietnerRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public LietnerRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LietnerRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static LietnerRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    // Whether the helper passed in is shared with other repositories depends on the provider
    // supplied, not on this code.
    return new LietnerRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static LietnerRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new LietnerRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static LietnerRepository newLietnerRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new LietnerRepository(databaseHelper, logger);
  }
}

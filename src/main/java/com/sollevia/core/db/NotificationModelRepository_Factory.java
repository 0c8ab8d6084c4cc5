/*
 * Creates NotificationModelRepository objects from providers of DatabaseHelper and Logger. get()
 * passes both stored providers to provideInstance, which resolves the helper first, then the
 * logger, and constructs a new repository each time. create wraps providers lazily, and
 * newNotificationModelRepository builds directly from values already in hand.
 */
package com.sollevia.core.db;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModelRepository_Factory implements Factory<NotificationModelRepository> {
  /**
   * Kept as a provider rather than a value so the helper is obtained only when a repository is
   * actually requested.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Logger> loggerProvider;

  public NotificationModelRepository_Factory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationModelRepository get() {
    return provideInstance(databaseHelperProvider, loggerProvider);
  }

  public static NotificationModelRepository provideInstance(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new NotificationModelRepository(databaseHelperProvider.get(), loggerProvider.get());
  }

  public static NotificationModelRepository_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<Logger> loggerProvider) {
    return new NotificationModelRepository_Factory(databaseHelperProvider, loggerProvider);
  }

  public static NotificationModelRepository newNotificationModelRepository(
      DatabaseHelper databaseHelper, Logger logger) {
    return new NotificationModelRepository(databaseHelper, logger);
  }
}

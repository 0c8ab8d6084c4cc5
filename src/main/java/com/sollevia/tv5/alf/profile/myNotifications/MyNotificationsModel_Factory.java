/*
 * Constructs MyNotificationsModel objects for Dagger from a notification repository provider and a
 * logger provider. get forwards to the static provideInstance, which resolves both and calls the
 * constructor, so each request yields a new model. newMyNotificationsModel builds from values that
 * are already resolved.
 */
package com.sollevia.tv5.alf.profile.myNotifications;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNotificationsModel_Factory implements Factory<MyNotificationsModel> {
  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public MyNotificationsModel_Factory(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyNotificationsModel get() {
    return provideInstance(notificationModelRepositoryProvider, loggerProvider);
  }

  /**
   * Resolves the repository first and then the logger, matching the constructor's parameter order.
   */
  public static MyNotificationsModel provideInstance(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new MyNotificationsModel(notificationModelRepositoryProvider.get(), loggerProvider.get());
  }

  public static MyNotificationsModel_Factory create(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new MyNotificationsModel_Factory(notificationModelRepositoryProvider, loggerProvider);
  }

  /**
   * Uses no providers and passes the arguments on unchanged.
   */
  public static MyNotificationsModel newMyNotificationsModel(
      NotificationModelRepository notificationModelRepository, Logger logger) {
    return new MyNotificationsModel(notificationModelRepository, logger);
  }
}

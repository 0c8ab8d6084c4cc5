/*
 * Creates Tv5AutoPilot objects from four providers: notification repository, event bus,
 * preferences and logger. The providers are stored as given and resolved only inside
 * provideInstance, which get() calls, so each get() builds a new Tv5AutoPilot with freshly
 * requested dependencies. newTv5AutoPilot skips the providers for callers that already hold the
 * four values.
 */
package com.sollevia.tv5.alf.notification;

import com.sollevia.core.db.NotificationModelRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Tv5AutoPilot_Factory implements Factory<Tv5AutoPilot> {
  private final Provider<NotificationModelRepository> notificationModelRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() runs.
   */
  public Tv5AutoPilot_Factory(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Logger> loggerProvider) {
    this.notificationModelRepositoryProvider = notificationModelRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Tv5AutoPilot get() {
    return provideInstance(
        notificationModelRepositoryProvider, eventBusProvider, preferencesProvider, loggerProvider);
  }

  /**
   * Calls get() on each provider once, in the constructor's parameter order: repository, bus,
   * preferences, logger. All four types differ, so a misplaced argument is a compile error rather
   * than a silent mix-up.
   */
  public static Tv5AutoPilot provideInstance(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Logger> loggerProvider) {
    return new Tv5AutoPilot(
        notificationModelRepositoryProvider.get(),
        eventBusProvider.get(),
        preferencesProvider.get(),
        loggerProvider.get());
  }

  /**
   * Returns a new factory on each call; it carries providers, so it cannot share one instance the
   * way a factory without dependencies can.
   */
  public static Tv5AutoPilot_Factory create(
      Provider<NotificationModelRepository> notificationModelRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Logger> loggerProvider) {
    return new Tv5AutoPilot_Factory(
        notificationModelRepositoryProvider, eventBusProvider, preferencesProvider, loggerProvider);
  }

  public static Tv5AutoPilot newTv5AutoPilot(
      NotificationModelRepository notificationModelRepository,
      EventBus eventBus,
      AppPreferences preferences,
      Logger logger) {
    return new Tv5AutoPilot(notificationModelRepository, eventBus, preferences, logger);
  }
}

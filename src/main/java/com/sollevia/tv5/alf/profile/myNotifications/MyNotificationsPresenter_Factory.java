/*
 * Produces MyNotificationsPresenter objects for Dagger from providers of a tracking service, a
 * MyNotificationsModel, a network service, an event bus and a logger. get delegates to the static
 * provideInstance, which resolves all five and calls the constructor, so each get() makes a new
 * presenter. Resolving the model provider is part of each request. newMyNotificationsPresenter
 * skips providers and takes ready values.
 */
package com.sollevia.tv5.alf.profile.myNotifications;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyNotificationsPresenter_Factory implements Factory<MyNotificationsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * The model's own lifetime is decided by this provider, not by the factory.
   */
  private final Provider<MyNotificationsModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public MyNotificationsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyNotificationsModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyNotificationsPresenter get() {
    // Each call returns a new presenter, because the factory caches nothing.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  public static MyNotificationsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyNotificationsModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Argument order follows this presenter's constructor: tracking, model, network, event bus,
    // logger. It differs from HistoryPresenter's order, so swapping the provider lists between the
    // two factories would mismatch types.
    return new MyNotificationsPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), networkServiceProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  /**
   * Stores the providers in a new factory without resolving any.
   */
  public static MyNotificationsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyNotificationsModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new MyNotificationsPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Direct construction with the given values, passed through unchanged.
   */
  public static MyNotificationsPresenter newMyNotificationsPresenter(
      AtInternetTrackingService atInternetTrackingService, MyNotificationsModel model,
      NetworkService networkService, EventBus eventBus, Logger logger) {
    return new MyNotificationsPresenter(atInternetTrackingService, model, networkService, eventBus, logger);
  }
}

/*
 * Creates HistoryPresenter objects for Dagger from providers of a tracking service, an event bus,
 * a HistoryModel, a network service and a logger. get forwards the stored providers to
 * provideInstance. provideInstance resolves them and calls the presenter constructor, so every
 * get() builds a new presenter. Asking for a presenter also resolves a model through its provider.
 * newHistoryPresenter accepts ready values instead of providers.
 */
package com.sollevia.tv5.alf.profile.history;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The model arrives through its own provider, so its lifetime depends on how that provider was
   * set up, not on this factory.
   */
  private final Provider<HistoryModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public HistoryPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HistoryModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Builds a new presenter on each call. The factory itself holds no presenter.
    return provideInstance(atInternetTrackingServiceProvider, eventBusProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  public static HistoryPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HistoryModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    // Argument order must match the HistoryPresenter constructor: tracking, event bus, model,
    // network, logger. MyNotificationsPresenter takes the same kinds in a different order, so the
    // two cannot share a call site.
    return new HistoryPresenter(atInternetTrackingServiceProvider.get(), eventBusProvider.get(), modelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  /**
   * Only stores the providers in a new factory; none of them is resolved until get or
   * provideInstance.
   */
  public static HistoryPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HistoryModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new HistoryPresenter_Factory(atInternetTrackingServiceProvider, eventBusProvider, modelProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * Constructs directly from resolved values and passes them through unchanged.
   */
  public static HistoryPresenter newHistoryPresenter(
      AtInternetTrackingService atInternetTrackingService, EventBus eventBus, HistoryModel model,
      NetworkService networkService, Logger logger) {
    return new HistoryPresenter(atInternetTrackingService, eventBus, model, networkService, logger);
  }
}

/*
 * Builds SummaryPresenter objects from providers of a SummaryModel, an AtInternetTrackingService,
 * a NetworkService, an EventBus and a Logger. get() runs provideInstance, which calls the five
 * providers left to right and passes their values to the SummaryPresenter constructor, so each
 * get() yields a new presenter. Whether the model and the other dependencies are shared between
 * presenters depends on what those providers return. newSummaryPresenter does the same
 * construction from values the caller already holds.
 */
package com.sollevia.tv5.alf.summary;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SummaryPresenter_Factory implements Factory<SummaryPresenter> {
  private final Provider<SummaryModel> modelProvider;

  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers. A null one surfaces as a NullPointerException on the first get().
   */
  public SummaryPresenter_Factory(Provider<SummaryModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SummaryPresenter get() {
    return provideInstance(modelProvider, atInternetTrackingServiceProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  /**
   * If modelProvider is a SummaryModel_Factory, each presenter built here gets its own newly
   * constructed model, because that factory's get() always calls new.
   */
  public static SummaryPresenter provideInstance(Provider<SummaryModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new SummaryPresenter(modelProvider.get(), atInternetTrackingServiceProvider.get(), networkServiceProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static SummaryPresenter_Factory create(Provider<SummaryModel> modelProvider,
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new SummaryPresenter_Factory(modelProvider, atInternetTrackingServiceProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Null arguments are passed on unchecked to the SummaryPresenter constructor.
   */
  public static SummaryPresenter newSummaryPresenter(SummaryModel model,
      AtInternetTrackingService atInternetTrackingService, NetworkService networkService,
      EventBus eventBus, Logger logger) {
    return new SummaryPresenter(model, atInternetTrackingService, networkService, eventBus, logger);
  }
}

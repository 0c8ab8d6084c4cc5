/*
 * Creates MyDownloadsPresenter objects from an AT Internet tracking service, a MyDownloadsModel,
 * an EventBus and a Logger. get() forwards the four providers to provideInstance, which resolves
 * them and calls the constructor, so each call yields a new presenter. newMyDownloadsPresenter
 * does the same from values already in hand, and create only stores providers.
 */
package com.sollevia.tv5.alf.profile.downloads;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyDownloadsPresenter_Factory implements Factory<MyDownloadsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * The model is obtained only when get() runs, so building it, with its own dependencies, happens
   * inside each presenter request.
   */
  private final Provider<MyDownloadsModel> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public MyDownloadsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyDownloadsModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MyDownloadsPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, eventBusProvider, loggerProvider);
  }

  public static MyDownloadsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyDownloadsModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Resolution follows the argument order: tracking service, model, event bus, logger. An
    // exception from any get() prevents construction.
    return new MyDownloadsPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static MyDownloadsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyDownloadsModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new MyDownloadsPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Skips the providers and builds a presenter straight from four already-resolved values.
   */
  public static MyDownloadsPresenter newMyDownloadsPresenter(
      AtInternetTrackingService atInternetTrackingService, MyDownloadsModel model,
      EventBus eventBus, Logger logger) {
    return new MyDownloadsPresenter(atInternetTrackingService, model, eventBus, logger);
  }
}

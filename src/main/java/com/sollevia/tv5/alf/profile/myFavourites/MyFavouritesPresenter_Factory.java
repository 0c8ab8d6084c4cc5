/*
 * Builds MyFavouritesPresenter objects from five providers. One of them is the MyFavouritesModel
 * provider, which the model factory can back. get routes through provideInstance, which queries
 * each provider once and hands the results to the presenter constructor. create only stores
 * providers, and newMyFavouritesPresenter builds a presenter from values already obtained. No
 * presenter is cached by this class, so each get call constructs a new one.
 */
package com.sollevia.tv5.alf.profile.myFavourites;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFavouritesPresenter_Factory implements Factory<MyFavouritesPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * Queried on each get, so each presenter receives whatever model this provider yields then,
   * which is a new one if it is backed by the model factory.
   */
  private final Provider<MyFavouritesModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public MyFavouritesPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyFavouritesModel> modelProvider,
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
  public MyFavouritesPresenter get() {
    // Delegating to the static provideInstance keeps get and other static callers on one
    // construction path.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  public static MyFavouritesPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyFavouritesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Argument order mirrors the constructor: tracking service, model, network service, event bus,
    // logger. The providers are queried left to right, so the model is built before the network
    // service is fetched.
    return new MyFavouritesPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), networkServiceProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static MyFavouritesPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<MyFavouritesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Providers are only stored; none is queried until get runs.
    return new MyFavouritesPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  public static MyFavouritesPresenter newMyFavouritesPresenter(
      AtInternetTrackingService atInternetTrackingService, MyFavouritesModel model,
      NetworkService networkService, EventBus eventBus, Logger logger) {
    // Forwards the five arguments unchanged to the constructor, nulls included, without consulting
    // any provider.
    return new MyFavouritesPresenter(atInternetTrackingService, model, networkService, eventBus, logger);
  }
}

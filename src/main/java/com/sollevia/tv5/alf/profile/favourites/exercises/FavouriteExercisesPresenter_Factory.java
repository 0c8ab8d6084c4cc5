/*
 * Builds FavouriteExercisesPresenter instances from a tracking service, the exercises model, a
 * network service, an EventBus and a logger. get forwards the stored providers to provideInstance,
 * which resolves each one once and calls the presenter constructor. create only stores providers,
 * while newFavouriteExercisesPresenter takes ready instances. The model provider can be a
 * FavouriteExercisesModel_Factory, because Dagger's Factory type is itself a Provider, and this
 * chains model construction into presenter construction.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FavouriteExercisesPresenter_Factory implements Factory<FavouriteExercisesPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * Resolved on every get, so each presenter receives a new model unless the provider passed here
   * returns a shared one.
   */
  private final Provider<FavouriteExercisesModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public FavouriteExercisesPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FavouriteExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavouriteExercisesPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  public static FavouriteExercisesPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FavouriteExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so the model is resolved after the tracking service
    // and before the network service, EventBus and logger.
    return new FavouriteExercisesPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), networkServiceProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static FavouriteExercisesPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FavouriteExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new FavouriteExercisesPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, networkServiceProvider, eventBusProvider, loggerProvider);
  }

  public static FavouriteExercisesPresenter newFavouriteExercisesPresenter(
      AtInternetTrackingService atInternetTrackingService, FavouriteExercisesModel model,
      NetworkService networkService, EventBus eventBus, Logger logger) {
    // Skips providers; a null argument is not checked here and reaches the constructor unchanged.
    return new FavouriteExercisesPresenter(atInternetTrackingService, model, networkService, eventBus, logger);
  }
}

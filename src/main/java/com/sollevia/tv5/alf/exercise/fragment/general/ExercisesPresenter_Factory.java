/*
 * Builds ExercisesPresenter objects from a tracking service, an event bus, an ExercisesModel, a
 * network service and a logger. get passes the five stored providers to provideInstance, which
 * calls each provider once and constructs a new presenter. newExercisesPresenter takes the values
 * directly, and create wraps the constructor.
 */
package com.sollevia.tv5.alf.exercise.fragment.general;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ExercisesPresenter_Factory implements Factory<ExercisesPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Each presenter built here asks this provider for one model. If the provider returns a new
   * model per call, as ExercisesModel_Factory does, no two presenters share a model.
   */
  private final Provider<ExercisesModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public ExercisesPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExercisesPresenter get() {
    return provideInstance(
        atInternetTrackingServiceProvider,
        eventBusProvider,
        modelProvider,
        networkServiceProvider,
        loggerProvider);
  }

  public static ExercisesPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    // Providers are read in parameter order: tracking, event bus, model, network, logger. A
    // provider that throws stops construction before any presenter exists.
    return new ExercisesPresenter(
        atInternetTrackingServiceProvider.get(),
        eventBusProvider.get(),
        modelProvider.get(),
        networkServiceProvider.get(),
        loggerProvider.get());
  }

  public static ExercisesPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ExercisesPresenter_Factory(
        atInternetTrackingServiceProvider,
        eventBusProvider,
        modelProvider,
        networkServiceProvider,
        loggerProvider);
  }

  /**
   * Skips the providers entirely, so the caller decides which model instance the presenter
   * receives.
   */
  public static ExercisesPresenter newExercisesPresenter(
      AtInternetTrackingService atInternetTrackingService,
      EventBus eventBus,
      ExercisesModel model,
      NetworkService networkService,
      Logger logger) {
    return new ExercisesPresenter(
        atInternetTrackingService, eventBus, model, networkService, logger);
  }
}

/*
 * Creates FiltersPresenter objects wired to a tracking service, the filters model, an EventBus,
 * the exercises model and a logger. create stores five providers in a factory, get forwards them
 * to provideInstance, which resolves each and invokes the presenter constructor, and
 * newFiltersPresenter accepts resolved objects instead. Because the model arrives through a
 * provider, a request for a presenter also runs that provider. If that provider is a
 * FiltersModel_Factory, each presenter gets a freshly built FiltersModel.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  /**
   * There are five providers, one per constructor parameter, and none is resolved until get runs.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<FiltersModel> modelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ExercisesModel> exercisesModelProvider;

  private final Provider<Logger> loggerProvider;

  public FiltersPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FiltersModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> exercisesModelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.exercisesModelProvider = exercisesModelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Each call returns a newly constructed presenter; the factory keeps no reference to it.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, eventBusProvider, exercisesModelProvider, loggerProvider);
  }

  public static FiltersPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FiltersModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> exercisesModelProvider, Provider<Logger> loggerProvider) {
    // Argument order matches the FiltersPresenter constructor: tracking service, model, event bus,
    // exercises model, logger. Whether two presenters share an EventBus or ExercisesModel depends
    // on what those providers return.
    return new FiltersPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), eventBusProvider.get(), exercisesModelProvider.get(), loggerProvider.get());
  }

  public static FiltersPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FiltersModel> modelProvider, Provider<EventBus> eventBusProvider,
      Provider<ExercisesModel> exercisesModelProvider, Provider<Logger> loggerProvider) {
    return new FiltersPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, eventBusProvider, exercisesModelProvider, loggerProvider);
  }

  public static FiltersPresenter newFiltersPresenter(
      AtInternetTrackingService atInternetTrackingService, FiltersModel model, EventBus eventBus,
      ExercisesModel exercisesModel, Logger logger) {
    // This is the direct constructor path for callers that already hold every dependency; no
    // argument is null-checked.
    return new FiltersPresenter(atInternetTrackingService, model, eventBus, exercisesModel, logger);
  }
}

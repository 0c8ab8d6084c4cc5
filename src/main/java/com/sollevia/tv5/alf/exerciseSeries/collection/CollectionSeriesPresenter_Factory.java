/*
 * Builds CollectionSeriesPresenter objects from six Providers covering tracking, the series model,
 * the profile model, the filters model, an event bus and a logger. The factory stores the
 * Providers at construction, and get() passes them to provideInstance, which resolves each one and
 * calls the presenter constructor. create is the static way to obtain the factory.
 * newCollectionSeriesPresenter builds a presenter straight from resolved values.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel;
import com.sollevia.tv5.alf.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionSeriesPresenter_Factory implements Factory<CollectionSeriesPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<CollectionSeriesModel> collectionSeriesModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<FiltersModel> filtersModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public CollectionSeriesPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CollectionSeriesModel> collectionSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<FiltersModel> filtersModelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // The fields are final and set only here, so one factory always draws from the same six
    // Providers.
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.collectionSeriesModelProvider = collectionSeriesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.filtersModelProvider = filtersModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CollectionSeriesPresenter get() {
    // Each call yields a new presenter; whether its dependencies are shared with other presenters
    // depends on what the Providers return.
    return provideInstance(atInternetTrackingServiceProvider, collectionSeriesModelProvider, profileModelProvider, filtersModelProvider, eventBusProvider, loggerProvider);
  }

  public static CollectionSeriesPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CollectionSeriesModel> collectionSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<FiltersModel> filtersModelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    // Java evaluates these get() calls left to right, so the tracking service is fetched first and
    // the logger last. If any Provider throws, no presenter is built and the exception reaches the
    // caller.
    return new CollectionSeriesPresenter(atInternetTrackingServiceProvider.get(), collectionSeriesModelProvider.get(), profileModelProvider.get(), filtersModelProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }

  public static CollectionSeriesPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CollectionSeriesModel> collectionSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<FiltersModel> filtersModelProvider, Provider<EventBus> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new CollectionSeriesPresenter_Factory(atInternetTrackingServiceProvider, collectionSeriesModelProvider, profileModelProvider, filtersModelProvider, eventBusProvider, loggerProvider);
  }

  public static CollectionSeriesPresenter newCollectionSeriesPresenter(
      AtInternetTrackingService atInternetTrackingService,
      CollectionSeriesModel collectionSeriesModel, ProfileModel profileModel,
      FiltersModel filtersModel, EventBus eventBus, Logger logger) {
    // This takes the same parameter order as the constructor and provideInstance, with no
    // Providers involved.
    return new CollectionSeriesPresenter(atInternetTrackingService, collectionSeriesModel, profileModel, filtersModel, eventBus, logger);
  }
}

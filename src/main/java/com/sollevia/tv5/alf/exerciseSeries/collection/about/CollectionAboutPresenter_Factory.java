/*
 * Produces CollectionAboutPresenter objects from five Providers: a tracking service, an event bus,
 * the series list model, the profile model and a logger. get() forwards the stored Providers to
 * provideInstance, which resolves each and calls the constructor. create returns a factory around
 * Providers, and newCollectionAboutPresenter takes values already resolved. The event bus is the
 * second argument here, unlike CollectionSeriesPresenter_Factory where it is fifth, so argument
 * lists cannot be copied between the two.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListModel;
import com.sollevia.tv5.alf.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionAboutPresenter_Factory implements Factory<CollectionAboutPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CollectionSeriesListModel> seriesListModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<Logger> loggerProvider;

  public CollectionAboutPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CollectionSeriesListModel> seriesListModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<Logger> loggerProvider) {
    // The Providers are held as given, and none is called before the first get().
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.seriesListModelProvider = seriesListModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CollectionAboutPresenter get() {
    // No instance is kept, so two calls return two different presenters.
    return provideInstance(atInternetTrackingServiceProvider, eventBusProvider, seriesListModelProvider, profileModelProvider, loggerProvider);
  }

  public static CollectionAboutPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CollectionSeriesListModel> seriesListModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<Logger> loggerProvider) {
    // The get() calls run in argument order, tracking service first and logger last, and an
    // exception from any of them escapes before the constructor runs.
    return new CollectionAboutPresenter(atInternetTrackingServiceProvider.get(), eventBusProvider.get(), seriesListModelProvider.get(), profileModelProvider.get(), loggerProvider.get());
  }

  public static CollectionAboutPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CollectionSeriesListModel> seriesListModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<Logger> loggerProvider) {
    return new CollectionAboutPresenter_Factory(atInternetTrackingServiceProvider, eventBusProvider, seriesListModelProvider, profileModelProvider, loggerProvider);
  }

  public static CollectionAboutPresenter newCollectionAboutPresenter(
      AtInternetTrackingService atInternetTrackingService, EventBus eventBus,
      CollectionSeriesListModel seriesListModel, ProfileModel profileModel, Logger logger) {
    // Callers must pass the arguments in this same order, which the five distinct parameter types
    // check at compile time.
    return new CollectionAboutPresenter(atInternetTrackingService, eventBus, seriesListModel, profileModel, logger);
  }
}

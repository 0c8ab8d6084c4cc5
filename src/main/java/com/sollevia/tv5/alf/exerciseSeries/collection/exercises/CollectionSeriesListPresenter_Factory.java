/*
 * Builds CollectionSeriesListPresenter objects from eight dependencies: tracking service, event
 * bus, list model, collection model, filters model, profile model, network service and logger. The
 * list model arrives through a provider, so it can be supplied by
 * CollectionSeriesListModel_Factory, which is itself a provider. get() routes through
 * provideInstance, which resolves every provider once per call, in parameter order.
 * newCollectionSeriesListPresenter skips providers and takes the eight values directly, while
 * create only stores the providers.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel;
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesModel;
import com.sollevia.tv5.alf.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionSeriesListPresenter_Factory
		implements Factory<CollectionSeriesListPresenter> {
	/**
	 * The fields follow the presenter constructor's parameter order, so provideInstance can
	 * resolve them in sequence.
	 */
	private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<CollectionSeriesListModel> modelProvider;

	private final Provider<CollectionSeriesModel> modelCollectionProvider;

	/**
	 * Supplies the FiltersModel, which is separate from both the list model and the collection
	 * model above it.
	 */
	private final Provider<FiltersModel> modelFProvider;

	private final Provider<ProfileModel> modelProfileProvider;

	private final Provider<NetworkService> networkServiceProvider;

	private final Provider<Logger> loggerProvider;

	public CollectionSeriesListPresenter_Factory(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<EventBus> eventBusProvider, Provider<CollectionSeriesListModel> modelProvider,
			Provider<CollectionSeriesModel> modelCollectionProvider,
			Provider<FiltersModel> modelFProvider, Provider<ProfileModel> modelProfileProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
		this.eventBusProvider = eventBusProvider;
		this.modelProvider = modelProvider;
		this.modelCollectionProvider = modelCollectionProvider;
		this.modelFProvider = modelFProvider;
		this.modelProfileProvider = modelProfileProvider;
		this.networkServiceProvider = networkServiceProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Produces a new presenter on every call; nothing is cached in this class.
	 */
	@Override
	public CollectionSeriesListPresenter get() {
		return provideInstance(atInternetTrackingServiceProvider, eventBusProvider, modelProvider,
				modelCollectionProvider, modelFProvider, modelProfileProvider,
				networkServiceProvider, loggerProvider);
	}

	public static CollectionSeriesListPresenter provideInstance(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<EventBus> eventBusProvider, Provider<CollectionSeriesListModel> modelProvider,
			Provider<CollectionSeriesModel> modelCollectionProvider,
			Provider<FiltersModel> modelFProvider, Provider<ProfileModel> modelProfileProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		// All eight parameter types differ. Putting an argument in the wrong slot therefore fails
		// to compile rather than silently wiring the wrong object. Resolution runs left to right,
		// so the tracking service is obtained before the logger.
		return new CollectionSeriesListPresenter(atInternetTrackingServiceProvider.get(),
				eventBusProvider.get(), modelProvider.get(), modelCollectionProvider.get(),
				modelFProvider.get(), modelProfileProvider.get(), networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Stores the providers without resolving any. A failing dependency therefore only shows up
	 * later, when get() is called.
	 */
	public static CollectionSeriesListPresenter_Factory create(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<EventBus> eventBusProvider, Provider<CollectionSeriesListModel> modelProvider,
			Provider<CollectionSeriesModel> modelCollectionProvider,
			Provider<FiltersModel> modelFProvider, Provider<ProfileModel> modelProfileProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		return new CollectionSeriesListPresenter_Factory(atInternetTrackingServiceProvider,
				eventBusProvider, modelProvider, modelCollectionProvider, modelFProvider,
				modelProfileProvider, networkServiceProvider, loggerProvider);
	}

	/**
	 * Uses values already resolved, so no provider is consulted and the caller decides whether
	 * objects are shared between presenters.
	 */
	public static CollectionSeriesListPresenter newCollectionSeriesListPresenter(
			AtInternetTrackingService atInternetTrackingService, EventBus eventBus,
			CollectionSeriesListModel model, CollectionSeriesModel modelCollection,
			FiltersModel modelF, ProfileModel modelProfile, NetworkService networkService,
			Logger logger) {
		return new CollectionSeriesListPresenter(atInternetTrackingService, eventBus, model,
				modelCollection, modelF, modelProfile, networkService, logger);
	}
}

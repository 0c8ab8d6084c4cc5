/*
 * Builds ParcourSeriesPresenter objects from a tracking service, a ParcourSeriesModel, an event
 * bus, a network service and a logger. The model comes through a provider, which can be
 * ParcourSeriesModel_Factory, so every get() here also builds a fresh model when that factory is
 * used. provideInstance resolves the five providers once each, in constructor order.
 * newParcourSeriesPresenter accepts resolved values instead.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ParcourSeriesPresenter_Factory implements Factory<ParcourSeriesPresenter> {
	private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

	/**
	 * Supplies the model the presenter is built on; it is resolved again on each get().
	 */
	private final Provider<ParcourSeriesModel> modelProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<NetworkService> networkServiceProvider;

	private final Provider<Logger> loggerProvider;

	public ParcourSeriesPresenter_Factory(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<ParcourSeriesModel> modelProvider, Provider<EventBus> eventBusProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
		this.modelProvider = modelProvider;
		this.eventBusProvider = eventBusProvider;
		this.networkServiceProvider = networkServiceProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public ParcourSeriesPresenter get() {
		return provideInstance(atInternetTrackingServiceProvider, modelProvider, eventBusProvider,
				networkServiceProvider, loggerProvider);
	}

	public static ParcourSeriesPresenter provideInstance(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<ParcourSeriesModel> modelProvider, Provider<EventBus> eventBusProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		// The model is resolved second, after the tracking service and before the event bus. All
		// five types differ, so swapped arguments fail to compile.
		return new ParcourSeriesPresenter(atInternetTrackingServiceProvider.get(),
				modelProvider.get(), eventBusProvider.get(), networkServiceProvider.get(),
				loggerProvider.get());
	}

	/**
	 * Only stores the providers; resolution waits until get().
	 */
	public static ParcourSeriesPresenter_Factory create(
			Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
			Provider<ParcourSeriesModel> modelProvider, Provider<EventBus> eventBusProvider,
			Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
		return new ParcourSeriesPresenter_Factory(atInternetTrackingServiceProvider, modelProvider,
				eventBusProvider, networkServiceProvider, loggerProvider);
	}

	/**
	 * Uses the given objects as they are, with no provider, so the caller controls whether a model
	 * is shared between presenters.
	 */
	public static ParcourSeriesPresenter newParcourSeriesPresenter(
			AtInternetTrackingService atInternetTrackingService, ParcourSeriesModel model,
			EventBus eventBus, NetworkService networkService, Logger logger) {
		return new ParcourSeriesPresenter(atInternetTrackingService, model, eventBus,
				networkService, logger);
	}
}

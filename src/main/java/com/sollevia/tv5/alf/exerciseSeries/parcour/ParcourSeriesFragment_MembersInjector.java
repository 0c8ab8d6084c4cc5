/*
 * Fills the dependency fields of an existing ParcourSeriesFragment from six stored providers. The
 * first is the logger, set through BaseFragment_MembersInjector. The others are the presenter,
 * image loader, event bus, preferences and Airship helper. injectMembers resolves each provider
 * once per call and hands the value to a static method that assigns the field directly. Those
 * static methods can also be called alone to set one field from a value already in hand.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ParcourSeriesFragment_MembersInjector
		implements MembersInjector<ParcourSeriesFragment> {
	private final Provider<Logger> loggerProvider;

	private final Provider<ParcourSeriesPresenter> presenterProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<AppPreferences> preferencesProvider;

	private final Provider<AirshipHelper> airshipHelperProvider;

	/**
	 * Only stores the providers; nothing is resolved until injectMembers runs.
	 */
	public ParcourSeriesFragment_MembersInjector(Provider<Logger> loggerProvider,
			Provider<ParcourSeriesPresenter> presenterProvider,
			Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<AirshipHelper> airshipHelperProvider) {
		this.loggerProvider = loggerProvider;
		this.presenterProvider = presenterProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.eventBusProvider = eventBusProvider;
		this.preferencesProvider = preferencesProvider;
		this.airshipHelperProvider = airshipHelperProvider;
	}

	public static MembersInjector<ParcourSeriesFragment> create(Provider<Logger> loggerProvider,
			Provider<ParcourSeriesPresenter> presenterProvider,
			Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<AirshipHelper> airshipHelperProvider) {
		return new ParcourSeriesFragment_MembersInjector(loggerProvider, presenterProvider,
				imageLoaderProvider, eventBusProvider, preferencesProvider, airshipHelperProvider);
	}

	/**
	 * The logger is assigned before the presenter and the remaining fields, each from a single
	 * get() call. Calling this again replaces every field with the providers' current results.
	 */
	@Override
	public void injectMembers(ParcourSeriesFragment instance) {
		BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
		// The presenter provider may be ParcourSeriesPresenter_Factory, in which case each
		// injection builds a new presenter along with its model.
		injectPresenter(instance, presenterProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectEventBus(instance, eventBusProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectAirshipHelper(instance, airshipHelperProvider.get());
	}

	/**
	 * These setters perform no null check and no check for an existing value, so they silently
	 * replace whatever the field held.
	 */
	public static void injectPresenter(ParcourSeriesFragment instance,
			ParcourSeriesPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectImageLoader(ParcourSeriesFragment instance, ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectEventBus(ParcourSeriesFragment instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectPreferences(ParcourSeriesFragment instance,
			AppPreferences preferences) {
		instance.preferences = preferences;
	}

	public static void injectAirshipHelper(ParcourSeriesFragment instance,
			AirshipHelper airshipHelper) {
		instance.airshipHelper = airshipHelper;
	}
}

/*
 * Fills the dependency fields of a CollectionSeriesListFragment that already exists, rather than
 * building one. The constructor stores six providers without calling them. injectMembers then
 * pulls one value from each provider and assigns it to the fragment. The logger goes in first,
 * through BaseFragment_MembersInjector, followed by the fragment's own presenter, image loader,
 * event bus, preferences and Airship helper. The static inject methods write the fields directly,
 * so those fields must be reachable from this package.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionSeriesListFragment_MembersInjector
		implements MembersInjector<CollectionSeriesListFragment> {
	private final Provider<Logger> loggerProvider;

	private final Provider<CollectionSeriesListPresenter> presenterProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<AppPreferences> preferencesProvider;

	private final Provider<AirshipHelper> airshipHelperProvider;

	public CollectionSeriesListFragment_MembersInjector(Provider<Logger> loggerProvider,
			Provider<CollectionSeriesListPresenter> presenterProvider,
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

	/**
	 * Returns the injector through the MembersInjector interface, so callers depend only on
	 * injectMembers. The providers keep the constructor's order: logger, presenter, image loader,
	 * event bus, preferences, Airship helper.
	 */
	public static MembersInjector<CollectionSeriesListFragment> create(
			Provider<Logger> loggerProvider,
			Provider<CollectionSeriesListPresenter> presenterProvider,
			Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<AirshipHelper> airshipHelperProvider) {
		return new CollectionSeriesListFragment_MembersInjector(loggerProvider,
				presenterProvider, imageLoaderProvider, eventBusProvider, preferencesProvider,
				airshipHelperProvider);
	}

	/**
	 * Calls get() on every provider once per invocation. Injecting the same fragment twice
	 * therefore overwrites all six fields with whatever the providers return at that moment.
	 * Whether that is a new object or a shared one depends on each provider's binding. The logger
	 * is set through the base fragment's injector, and the other fields through this class's own
	 * static methods.
	 */
	@Override
	public void injectMembers(CollectionSeriesListFragment instance) {
		BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectImageLoader(instance, imageLoaderProvider.get());
		injectEventBus(instance, eventBusProvider.get());
		injectPreferences(instance, preferencesProvider.get());
		injectAirshipHelper(instance, airshipHelperProvider.get());
	}

	/**
	 * Each static injector sets one field from a value already in hand, without any provider. It
	 * assigns without a null check, so passing null leaves the field null.
	 */
	public static void injectPresenter(CollectionSeriesListFragment instance,
			CollectionSeriesListPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectImageLoader(CollectionSeriesListFragment instance,
			ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectEventBus(CollectionSeriesListFragment instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectPreferences(CollectionSeriesListFragment instance,
			AppPreferences preferences) {
		instance.preferences = preferences;
	}

	public static void injectAirshipHelper(CollectionSeriesListFragment instance,
			AirshipHelper airshipHelper) {
		instance.airshipHelper = airshipHelper;
	}
}

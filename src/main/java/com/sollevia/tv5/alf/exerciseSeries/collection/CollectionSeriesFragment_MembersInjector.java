/*
 * Fills six fields of a CollectionSeriesFragment from Providers stored at construction or through
 * create. injectMembers calls get() on each Provider in a fixed order: the logger first through
 * BaseFragment_MembersInjector, then presenter, image loader, event bus, preferences and Airship
 * helper. Each static inject method writes a single field. Callers that already hold the values
 * can call these methods on their own and skip the Providers.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionSeriesFragment_MembersInjector implements MembersInjector<CollectionSeriesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CollectionSeriesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public CollectionSeriesFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<CollectionSeriesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    // Only the Providers are kept, not their values, so nothing is resolved until injectMembers
    // runs.
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<CollectionSeriesFragment> create(
      Provider<Logger> loggerProvider, Provider<CollectionSeriesPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new CollectionSeriesFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, eventBusProvider, preferencesProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(CollectionSeriesFragment instance) {
    // The logger is written by the base injector's method, which takes the fragment through its
    // own parameter type instead of a field access here. Moving this call later changes the order
    // in which the Providers are asked for values.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  public static void injectPresenter(CollectionSeriesFragment instance,
      CollectionSeriesPresenter presenter) {
    // Plain field writes like this one need presenter and the fields below to be visible from this
    // package, and they overwrite any value already set.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CollectionSeriesFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(CollectionSeriesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferences(CollectionSeriesFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(CollectionSeriesFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}

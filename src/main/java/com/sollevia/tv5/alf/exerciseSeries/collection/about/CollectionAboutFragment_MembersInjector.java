/*
 * Fills the six injected fields of a CollectionAboutFragment: logger, presenter, image loader,
 * event bus, preferences and Airship helper. The injector keeps one Provider per field, and
 * injectMembers pulls a value from each and routes it to the matching setter. The logger goes
 * through BaseFragment_MembersInjector and the rest through the static methods below. Those static
 * methods also serve callers that already hold the values.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.about;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollectionAboutFragment_MembersInjector implements MembersInjector<CollectionAboutFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CollectionAboutPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public CollectionAboutFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<CollectionAboutPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    // Only references are stored here, so a Provider that would fail is not noticed until
    // injectMembers calls it.
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<CollectionAboutFragment> create(
      Provider<Logger> loggerProvider, Provider<CollectionAboutPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EventBus> eventBusProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new CollectionAboutFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, eventBusProvider, preferencesProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(CollectionAboutFragment instance) {
    // Each injectMembers call resolves every Provider again, so injecting the same fragment twice
    // replaces all six fields with whatever the Providers return the second time.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // These calls run in the order the Providers are asked. If a Provider throws, the fields after
    // it stay unset while the earlier ones keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  public static void injectPresenter(CollectionAboutFragment instance,
      CollectionAboutPresenter presenter) {
    // This is a direct write with no null check, and the field must be reachable from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CollectionAboutFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(CollectionAboutFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferences(CollectionAboutFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(CollectionAboutFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}

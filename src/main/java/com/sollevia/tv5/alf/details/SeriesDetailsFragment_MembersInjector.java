/*
 * Fills the injectable fields of an already constructed SeriesDetailsFragment. The logger goes
 * through the base fragment's injector, and then the presenter, image loader, preferences and
 * Airship helper are set in turn. Each injectMembers call pulls one value from each of the five
 * providers. The static inject methods write the fragment's fields directly, so those fields must
 * be reachable from this package.
 */
package com.sollevia.tv5.alf.details;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailsFragment_MembersInjector implements MembersInjector<SeriesDetailsFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<SeriesDetailsFragmentPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public SeriesDetailsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<SeriesDetailsFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<SeriesDetailsFragment> create(
      Provider<Logger> loggerProvider,
      Provider<SeriesDetailsFragmentPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    return new SeriesDetailsFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, preferencesProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsFragment instance) {
    // Sets the logger first, through the base fragment's injector, which owns that field; the
    // fragment's own fields follow.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each call queries the presenter provider again, so injecting twice may replace the presenter
    // with a different instance.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(SeriesDetailsFragment instance,
      SeriesDetailsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeriesDetailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPreferences(SeriesDetailsFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(SeriesDetailsFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}

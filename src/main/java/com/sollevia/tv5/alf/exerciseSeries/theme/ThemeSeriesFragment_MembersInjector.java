/*
 * Sets the dependency fields of a ThemeSeriesFragment that already exists, using five providers
 * captured when the injector is built through create or the constructor. injectMembers calls get
 * on each provider and writes each result straight into the fragment, in this order: the logger
 * through the base fragment's injector, then the presenter, image loader, preferences and Airship
 * helper. Each static inject method assigns one field and can be used on its own, without an
 * injector instance.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme;

import com.sollevia.analytics.airship.AirshipHelper;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.view.BaseFragment_MembersInjector;
import com.sollevia.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeSeriesFragment_MembersInjector implements MembersInjector<ThemeSeriesFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ThemeSeriesPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AirshipHelper> airshipHelperProvider;

  public ThemeSeriesFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ThemeSeriesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AirshipHelper> airshipHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipHelperProvider = airshipHelperProvider;
  }

  public static MembersInjector<ThemeSeriesFragment> create(Provider<Logger> loggerProvider, Provider<ThemeSeriesPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppPreferences> preferencesProvider, Provider<AirshipHelper> airshipHelperProvider) {
    return new ThemeSeriesFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, preferencesProvider, airshipHelperProvider);
  }

  @Override
  public void injectMembers(ThemeSeriesFragment instance) {
    // The logger is set through BaseFragment_MembersInjector instead of a method in this class,
    // and it is set before any of the fragment's own fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each provider is asked once per injectMembers call. Whether a second injection gets the same
    // presenter or a new one depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAirshipHelper(instance, airshipHelperProvider.get());
  }

  public static void injectPresenter(ThemeSeriesFragment instance,
      ThemeSeriesPresenter presenter) {
    // This is a plain field write with no check, so a null argument leaves the field null. The
    // field must be visible from this package for the assignment to compile.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ThemeSeriesFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPreferences(ThemeSeriesFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAirshipHelper(ThemeSeriesFragment instance,
      AirshipHelper airshipHelper) {
    instance.airshipHelper = airshipHelper;
  }
}

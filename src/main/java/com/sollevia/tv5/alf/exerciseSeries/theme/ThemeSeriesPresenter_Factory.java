/*
 * Builds ThemeSeriesPresenter objects from six providers held by the factory. get passes those
 * providers to provideInstance, which resolves each one in turn and calls the presenter
 * constructor. No built presenter is kept, so each get call yields a new presenter. create builds
 * the factory from providers, and newThemeSeriesPresenter builds the presenter from ready
 * instances.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel;
import com.sollevia.tv5.alf.profile.ProfileModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSeriesPresenter_Factory implements Factory<ThemeSeriesPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * The model arrives through its own provider. Whether the presenter receives a new model or a
   * shared one depends on that provider's binding, not on this factory.
   */
  private final Provider<ThemeSeriesModel> themeSeriesModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<FiltersModel> filtersModelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public ThemeSeriesPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ThemeSeriesModel> themeSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<FiltersModel> filtersModelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.themeSeriesModelProvider = themeSeriesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.filtersModelProvider = filtersModelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThemeSeriesPresenter get() {  
    return provideInstance(atInternetTrackingServiceProvider, themeSeriesModelProvider, profileModelProvider, filtersModelProvider, networkServiceProvider, loggerProvider);
  }

  public static ThemeSeriesPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ThemeSeriesModel> themeSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<FiltersModel> filtersModelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {  
    // Providers are asked in argument order. An exception from any of them stops construction
    // before the later ones are asked.
    return new ThemeSeriesPresenter(atInternetTrackingServiceProvider.get(), themeSeriesModelProvider.get(), profileModelProvider.get(), filtersModelProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static ThemeSeriesPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ThemeSeriesModel> themeSeriesModelProvider,
      Provider<ProfileModel> profileModelProvider, Provider<FiltersModel> filtersModelProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Logger> loggerProvider) {  
    // Storing the providers puts off every lookup until get, so building the factory never creates
    // a dependency.
    return new ThemeSeriesPresenter_Factory(atInternetTrackingServiceProvider, themeSeriesModelProvider, profileModelProvider, filtersModelProvider, networkServiceProvider, loggerProvider);
  }

  public static ThemeSeriesPresenter newThemeSeriesPresenter(
      AtInternetTrackingService atInternetTrackingService, ThemeSeriesModel themeSeriesModel,
      ProfileModel profileModel, FiltersModel filtersModel, NetworkService networkService,
      Logger logger) {  
    // Skips the providers and builds a presenter from the six given instances, in the same order
    // as the constructor.
    return new ThemeSeriesPresenter(atInternetTrackingService, themeSeriesModel, profileModel, filtersModel, networkService, logger);
  }
}

/*
 * Builds CustomizeSettingsPresenter objects from providers of the tracking service, the settings
 * model and a logger. get delegates to provideInstance, which reads all three providers at call
 * time and passes them to the presenter constructor. create builds the same factory from
 * providers, and newCustomizeSettingsPresenter builds a presenter from values the caller already
 * holds.
 */
package com.sollevia.tv5.alf.home.settings;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeSettingsPresenter_Factory implements Factory<CustomizeSettingsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * If this provider is a CustomizeSettingsModel_Factory, each presenter built here gets its own
   * newly constructed model, because that factory's get always calls new.
   */
  private final Provider<CustomizeSettingsModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public CustomizeSettingsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CustomizeSettingsModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new presenter on each call, and nothing is cached here.
   */
  @Override
  public CustomizeSettingsPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static CustomizeSettingsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CustomizeSettingsModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new CustomizeSettingsPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static CustomizeSettingsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<CustomizeSettingsModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new CustomizeSettingsPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static CustomizeSettingsPresenter newCustomizeSettingsPresenter(AtInternetTrackingService atInternetTrackingService, CustomizeSettingsModel model, Logger logger) {
    return new CustomizeSettingsPresenter(atInternetTrackingService, model, logger);
  }
}

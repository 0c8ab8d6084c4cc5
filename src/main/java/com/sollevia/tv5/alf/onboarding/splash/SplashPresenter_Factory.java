/*
 * Supplies SplashPresenter objects from three providers: a tracking service, a SplashModel and a
 * logger. Unlike the level- and language-selection presenter factories, it takes no AirshipHelper.
 * get() routes through provideInstance, which reads each provider once and constructs a new
 * presenter. create gives the provider-based entry point and newSplashPresenter the direct one.
 */
package com.sollevia.tv5.alf.onboarding.splash;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<SplashModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public SplashPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<SplashModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Returns a distinct presenter each time, and the providers are consulted on every call.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<SplashModel> modelProvider, Provider<Logger> loggerProvider) {
    // Arguments go tracking service, model, logger, matching the constructor. Because the types
    // are distinct, a mismatch becomes a compile error.
    return new SplashPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<SplashModel> modelProvider, Provider<Logger> loggerProvider) {
    return new SplashPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * Takes ready objects, so no provider is read and no model is built here.
   */
  public static SplashPresenter newSplashPresenter(
      AtInternetTrackingService atInternetTrackingService, SplashModel model, Logger logger) {
    return new SplashPresenter(atInternetTrackingService, model, logger);
  }
}

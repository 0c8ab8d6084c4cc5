/*
 * Builds MainActivityPresenter objects for Dagger from three providers: tracking, network and
 * logging. The factory holds the providers unresolved and asks each one for a value only when
 * get() runs, so every get() call yields a newly constructed presenter through provideInstance.
 * newMainActivityPresenter builds the same object from values a caller already holds.
 */
package com.sollevia.tv5.alf.navigation;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * Kept unresolved here; its get() is called once for every presenter built.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Logger> loggerProvider;

  public MainActivityPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    return provideInstance(
        atInternetTrackingServiceProvider, networkServiceProvider, loggerProvider);
  }

  /**
   * Calls get() on each provider once, in the constructor's parameter order, then constructs the
   * presenter; the three dependency types all differ, so swapping two arguments fails to compile.
   */
  public static MainActivityPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new MainActivityPresenter(
        atInternetTrackingServiceProvider.get(), networkServiceProvider.get(), loggerProvider.get());
  }

  public static MainActivityPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Logger> loggerProvider) {
    return new MainActivityPresenter_Factory(
        atInternetTrackingServiceProvider, networkServiceProvider, loggerProvider);
  }

  public static MainActivityPresenter newMainActivityPresenter(
      AtInternetTrackingService atInternetTrackingService,
      NetworkService networkService,
      Logger logger) {
    return new MainActivityPresenter(atInternetTrackingService, networkService, logger);
  }
}

/*
 * Supplies AllTrainingListPresenter instances to Dagger. The factory keeps three providers, and
 * each get() resolves the tracking service, the TcfHomeModel and the logger from them, in that
 * order, then passes them to a new presenter. The static helpers give the same construction in
 * three forms: from providers (provideInstance), as a ready factory (create), or from values
 * already resolved (newAllTrainingListPresenter).
 */
package com.sollevia.tv5.alf.tcf.allTrainingList;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.tcf.TcfHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTrainingListPresenter_Factory implements Factory<AllTrainingListPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<TcfHomeModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is not noticed here; it
   * fails with a NullPointerException on the first get().
   */
  public AllTrainingListPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AllTrainingListPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static AllTrainingListPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider,
      Provider<Logger> loggerProvider) {
    // Each call constructs a fresh presenter. Whether presenters share their three dependencies
    // depends on how those providers are bound, not on this factory.
    return new AllTrainingListPresenter(
        atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static AllTrainingListPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new AllTrainingListPresenter_Factory(
        atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static AllTrainingListPresenter newAllTrainingListPresenter(
      AtInternetTrackingService atInternetTrackingService,
      TcfHomeModel model,
      Logger logger) {
    return new AllTrainingListPresenter(atInternetTrackingService, model, logger);
  }
}

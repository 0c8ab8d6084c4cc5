/*
 * Supplies ResultPresenter instances by asking three providers for tracking, the ResultModel and a
 * Logger, then passing their values to the presenter's constructor. create builds the factory, and
 * newResultPresenter builds a presenter from ready values.
 */
package com.sollevia.tv5.alf.tcf.tcfResultActivity;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<ResultModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public ResultPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ResultModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ResultPresenter get() {
    // Delegates to the static provideInstance so both share one construction path; every call
    // yields a new presenter.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static ResultPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ResultModel> modelProvider, Provider<Logger> loggerProvider) {
    // modelProvider is asked on each call, so whether presenters share a ResultModel depends on
    // what that provider returns. If ResultModel_Factory backs it, each presenter gets its own
    // model.
    return new ResultPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static ResultPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<ResultModel> modelProvider, Provider<Logger> loggerProvider) {
    return new ResultPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static ResultPresenter newResultPresenter(
      AtInternetTrackingService atInternetTrackingService, ResultModel model, Logger logger) {
    return new ResultPresenter(atInternetTrackingService, model, logger);
  }
}

/*
 * Builds TrainingDetailsPresenter objects for Dagger from providers of the tracking service, the
 * TcfHomeModel and the logger. get hands the stored providers to provideInstance, which resolves
 * each one and calls the presenter constructor. Nothing is cached, so every get call constructs a
 * new presenter. create wraps providers in a factory, and newTrainingDetailsPresenter builds one
 * from values the caller already holds.
 */
package com.sollevia.tv5.alf.tcf.trainingDetails;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.tcf.TcfHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingDetailsPresenter_Factory implements Factory<TrainingDetailsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<TcfHomeModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public TrainingDetailsPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TrainingDetailsPresenter get() {
    // The factory holds no state beyond its three providers, so repeated calls differ only in what
    // those providers return.
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static TrainingDetailsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Logger> loggerProvider) {
    // Java evaluates these arguments left to right, so the tracking service is fetched first, then
    // the model, then the logger. If one provider throws, no later provider is asked and no
    // presenter is built.
    return new TrainingDetailsPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static TrainingDetailsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TcfHomeModel> modelProvider, Provider<Logger> loggerProvider) {
    return new TrainingDetailsPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * Skips the providers entirely. The three values go straight to the constructor, with no null
   * check made here.
   */
  public static TrainingDetailsPresenter newTrainingDetailsPresenter(AtInternetTrackingService atInternetTrackingService,
      TcfHomeModel model, Logger logger) {
    return new TrainingDetailsPresenter(atInternetTrackingService, model, logger);
  }
}

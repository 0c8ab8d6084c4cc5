/*
 * Supplies TutorialPresenter objects wired with an AT Internet tracking service, a TutorialModel
 * and a logger. get() forwards to provideInstance, which pulls one value from each of the three
 * providers and constructs a new presenter. When modelProvider is backed by TutorialModel_Factory,
 * asking for a presenter also builds a model from preferences and the language service.
 */
package com.sollevia.tv5.alf.onboarding.tutorial;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPresenter_Factory implements Factory<TutorialPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<TutorialModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public TutorialPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TutorialModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TutorialPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read as tracking service,
   * then model, then logger. An exception from an earlier provider means the later ones are never
   * queried.
   */
  public static TutorialPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TutorialModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new TutorialPresenter(
        atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static TutorialPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<TutorialModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new TutorialPresenter_Factory(
        atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  /**
   * Skips providers for callers that already hold all three dependencies.
   */
  public static TutorialPresenter newTutorialPresenter(
      AtInternetTrackingService atInternetTrackingService,
      TutorialModel model,
      Logger logger) {
    return new TutorialPresenter(atInternetTrackingService, model, logger);
  }
}

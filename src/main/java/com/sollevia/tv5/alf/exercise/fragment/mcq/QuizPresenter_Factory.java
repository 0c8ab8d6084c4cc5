/*
 * Builds QuizPresenter objects from a tracking service, a QuizModel and a logger. get passes the
 * three stored providers to provideInstance, which reads each provider once and constructs a new
 * presenter. newQuizPresenter does the same from ready values, and create wraps the constructor.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * Each presenter asks this provider once for its model. If the provider is a QuizModel_Factory,
   * each presenter gets its own new model.
   */
  private final Provider<QuizModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public QuizPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<QuizModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuizPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static QuizPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<QuizModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new QuizPresenter(
        atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static QuizPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<QuizModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new QuizPresenter_Factory(
        atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static QuizPresenter newQuizPresenter(
      AtInternetTrackingService atInternetTrackingService, QuizModel model, Logger logger) {
    return new QuizPresenter(atInternetTrackingService, model, logger);
  }
}

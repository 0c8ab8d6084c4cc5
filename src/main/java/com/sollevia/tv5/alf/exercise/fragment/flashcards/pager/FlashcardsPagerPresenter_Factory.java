/*
 * Supplies FlashcardsPagerPresenter objects built from a tracking service, the pager model and a
 * logger. get and provideInstance resolve the three providers and call the constructor,
 * newFlashcardsPagerPresenter takes resolved objects, and create wraps the providers in a new
 * factory.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardsPagerPresenter_Factory implements Factory<FlashcardsPagerPresenter> {
  /**
   * The providers are stored unresolved, so building the factory never calls the tracking or model
   * providers.
   */
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<FlashcardsPagerModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public FlashcardsPagerPresenter_Factory(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FlashcardsPagerModel> modelProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FlashcardsPagerPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static FlashcardsPagerPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FlashcardsPagerModel> modelProvider, Provider<Logger> loggerProvider) {
    // Each call makes a new presenter, and the model comes from modelProvider every time. Whether
    // presenters share one model depends on what that provider returns.
    return new FlashcardsPagerPresenter(atInternetTrackingServiceProvider.get(), modelProvider.get(), loggerProvider.get());
  }

  public static FlashcardsPagerPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<FlashcardsPagerModel> modelProvider, Provider<Logger> loggerProvider) {
    return new FlashcardsPagerPresenter_Factory(atInternetTrackingServiceProvider, modelProvider, loggerProvider);
  }

  public static FlashcardsPagerPresenter newFlashcardsPagerPresenter(
      AtInternetTrackingService atInternetTrackingService, FlashcardsPagerModel model,
      Logger logger) {
    // The arguments go straight to the constructor in its parameter order, without null checks.
    return new FlashcardsPagerPresenter(atInternetTrackingService, model, logger);
  }
}

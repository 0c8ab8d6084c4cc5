/*
 * Builds FlashcardPresenter objects from a FlashcardModel provider and a logger provider. Callers
 * use either the factory's get or newFlashcardPresenter with objects already resolved.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashcardPresenter_Factory implements Factory<FlashcardPresenter> {
  private final Provider<FlashcardModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public FlashcardPresenter_Factory(Provider<FlashcardModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FlashcardPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static FlashcardPresenter provideInstance(Provider<FlashcardModel> modelProvider,
      Provider<Logger> loggerProvider) {
    // Each call builds a new presenter and asks the model provider again. If that provider is a
    // FlashcardModel_Factory, every presenter gets its own model.
    return new FlashcardPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static FlashcardPresenter_Factory create(Provider<FlashcardModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new FlashcardPresenter_Factory(modelProvider, loggerProvider);
  }

  public static FlashcardPresenter newFlashcardPresenter(FlashcardModel model, Logger logger) {
    return new FlashcardPresenter(model, logger);
  }
}

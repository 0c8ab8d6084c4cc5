/*
 * Creates Exercise9Presenter instances by resolving a model, a logger and a Gson provider and
 * passing them to the presenter's constructor. This happens either through get, which delegates to
 * provideInstance, or directly through newExercise9Presenter with values already in hand.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise9Presenter_Factory implements Factory<Exercise9Presenter> {
  private final Provider<Exercise9Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise9Presenter_Factory(Provider<Exercise9Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise9Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise9Presenter provideInstance(Provider<Exercise9Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise9Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise9Presenter_Factory create(Provider<Exercise9Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise9Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * Bypasses the providers entirely and forwards the given arguments unchanged.
   */
  public static Exercise9Presenter newExercise9Presenter(Exercise9Model model, Logger logger,
      Gson gson) {
    return new Exercise9Presenter(model, logger, gson);
  }
}

/*
 * Creates Exercise13Presenter objects from a model, a logger and a Gson instance, each drawn from
 * its own Provider. get routes through the static provideInstance, which calls the presenter
 * constructor every time. newExercise13Presenter does the same from values that are already
 * resolved.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise13Presenter_Factory implements Factory<Exercise13Presenter> {
  private final Provider<Exercise13Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise13Presenter_Factory(Provider<Exercise13Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise13Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * The model comes from modelProvider on each call. When that provider is an
   * Exercise13Model_Factory, every new presenter therefore receives its own newly built model.
   */
  public static Exercise13Presenter provideInstance(Provider<Exercise13Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise13Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise13Presenter_Factory create(Provider<Exercise13Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise13Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise13Presenter newExercise13Presenter(Exercise13Model model, Logger logger,
      Gson gson) {
    return new Exercise13Presenter(model, logger, gson);
  }
}

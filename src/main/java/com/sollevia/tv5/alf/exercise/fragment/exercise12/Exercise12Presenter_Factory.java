/*
 * Makes Exercise12Presenter objects from providers of the model, a logger and Gson. get resolves
 * all three through provideInstance and returns a new presenter each time. create only wraps the
 * providers, and newExercise12Presenter takes ready values instead.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Exercise12Presenter_Factory implements Factory<Exercise12Presenter> {
  private final Provider<Exercise12Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise12Presenter_Factory(Provider<Exercise12Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise12Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise12Presenter provideInstance(Provider<Exercise12Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    // The model is resolved before the logger and Gson, in the presenter constructor's argument
    // order.
    return new Exercise12Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise12Presenter_Factory create(Provider<Exercise12Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise12Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise12Presenter newExercise12Presenter(Exercise12Model model, Logger logger,
      Gson gson) {
    return new Exercise12Presenter(model, logger, gson);
  }
}

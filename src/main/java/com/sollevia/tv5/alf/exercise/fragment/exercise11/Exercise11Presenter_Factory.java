/*
 * Makes Exercise11Presenter objects from three providers: the model, a logger and a Gson instance.
 * Each get resolves all three through provideInstance and returns a new presenter. create only
 * wraps providers, and newExercise11Presenter builds from values the caller already has.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise11;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Exercise11Presenter_Factory implements Factory<Exercise11Presenter> {
  private final Provider<Exercise11Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise11Presenter_Factory(Provider<Exercise11Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise11Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise11Presenter provideInstance(Provider<Exercise11Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    // Resolves the model first, then the logger, then Gson, matching the presenter constructor's
    // argument order.
    return new Exercise11Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise11Presenter_Factory create(Provider<Exercise11Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise11Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise11Presenter newExercise11Presenter(Exercise11Model model, Logger logger,
      Gson gson) {
    return new Exercise11Presenter(model, logger, gson);
  }
}

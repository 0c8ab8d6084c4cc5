/*
 * Produces Exercise6Presenter objects from a model, a Logger and a Gson instance. The model type
 * is Exercise5Model, imported from the exercise5 package, so whatever wires this factory must
 * supply an Exercise5Model provider. get and provideInstance resolve the three providers in that
 * order and construct a fresh presenter. newExercise6Presenter uses ready values, and create
 * builds the factory.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise6Presenter_Factory implements Factory<Exercise6Presenter> {
  /**
   * Typed to Exercise5Model; the Exercise6Presenter constructor accepts that type as its first
   * argument.
   */
  private final Provider<Exercise5Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise6Presenter_Factory(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise6Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * Each call resolves all three providers again, so a presenter receives whatever model the model
   * provider yields at that moment.
   */
  public static Exercise6Presenter provideInstance(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise6Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise6Presenter_Factory create(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise6Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise6Presenter newExercise6Presenter(Exercise5Model model, Logger logger,
      Gson gson) {
    return new Exercise6Presenter(model, logger, gson);
  }
}

/*
 * Produces Exercise5Presenter objects from a model, a Logger and a Gson instance, each obtained
 * through its own provider. get and the static provideInstance resolve the three providers in that
 * order and construct a fresh presenter. newExercise5Presenter does the same from ready values,
 * and create builds the factory.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise5;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise5Presenter_Factory implements Factory<Exercise5Presenter> {
  private final Provider<Exercise5Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise5Presenter_Factory(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise5Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * Each call resolves all three providers again, so a presenter receives whatever model the model
   * provider yields at that moment.
   */
  public static Exercise5Presenter provideInstance(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise5Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise5Presenter_Factory create(Provider<Exercise5Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise5Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise5Presenter newExercise5Presenter(Exercise5Model model, Logger logger,
      Gson gson) {
    return new Exercise5Presenter(model, logger, gson);
  }
}

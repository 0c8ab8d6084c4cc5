/*
 * Creates Exercise3Presenter objects from a model, a logger and a Gson instance. get goes through
 * provideInstance, which resolves all three providers and constructs a new presenter on every
 * call.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise3;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise3Presenter_Factory implements Factory<Exercise3Presenter> {
  /**
   * The model comes from a provider that is resolved inside every get. Two presenters therefore
   * share a model only if this provider returns the same object twice.
   */
  private final Provider<Exercise3Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise3Presenter_Factory(Provider<Exercise3Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise3Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise3Presenter provideInstance(Provider<Exercise3Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    // Resolves the providers in the order model, logger, gson. If the model provider throws, the
    // other two are never asked.
    return new Exercise3Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise3Presenter_Factory create(Provider<Exercise3Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise3Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * Takes ready objects in the order model, logger, gson and bypasses the providers.
   */
  public static Exercise3Presenter newExercise3Presenter(Exercise3Model model, Logger logger,
      Gson gson) {
    return new Exercise3Presenter(model, logger, gson);
  }
}

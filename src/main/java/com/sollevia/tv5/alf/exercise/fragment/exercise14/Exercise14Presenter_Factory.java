/*
 * Creates Exercise14Presenter objects from a model, a logger and a Gson instance, each supplied by
 * its own Provider. get goes through the static provideInstance, which builds a new presenter on
 * every call. newExercise14Presenter builds one from values already in hand.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise14Presenter_Factory implements Factory<Exercise14Presenter> {
  private final Provider<Exercise14Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise14Presenter_Factory(Provider<Exercise14Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise14Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * modelProvider is asked on each call. When it is an Exercise14Model_Factory, every presenter
   * built here gets its own newly constructed model.
   */
  public static Exercise14Presenter provideInstance(Provider<Exercise14Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise14Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise14Presenter_Factory create(Provider<Exercise14Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise14Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise14Presenter newExercise14Presenter(Exercise14Model model, Logger logger,
      Gson gson) {
    return new Exercise14Presenter(model, logger, gson);
  }
}

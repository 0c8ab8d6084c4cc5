/*
 * Builds Exercise10Presenter objects for Dagger from a logger, an Exercise10Model and a Gson
 * instance. get resolves the three providers through provideInstance and calls the presenter
 * constructor, while newExercise10Presenter does the same from ready values.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise10Presenter_Factory implements Factory<Exercise10Presenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Exercise10Model> modelProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise10Presenter_Factory(Provider<Logger> loggerProvider,
      Provider<Exercise10Model> modelProvider, Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise10Presenter get() {
    return provideInstance(loggerProvider, modelProvider, gsonProvider);
  }

  /**
   * Calls get on the logger, model and Gson providers once each, left to right, so every presenter
   * built here receives whatever model its provider yields at that moment.
   */
  public static Exercise10Presenter provideInstance(Provider<Logger> loggerProvider,
      Provider<Exercise10Model> modelProvider, Provider<Gson> gsonProvider) {
    return new Exercise10Presenter(loggerProvider.get(), modelProvider.get(), gsonProvider.get());
  }

  public static Exercise10Presenter_Factory create(Provider<Logger> loggerProvider,
      Provider<Exercise10Model> modelProvider, Provider<Gson> gsonProvider) {
    return new Exercise10Presenter_Factory(loggerProvider, modelProvider, gsonProvider);
  }

  public static Exercise10Presenter newExercise10Presenter(Logger logger, Exercise10Model model,
      Gson gson) {
    return new Exercise10Presenter(logger, model, gson);
  }
}

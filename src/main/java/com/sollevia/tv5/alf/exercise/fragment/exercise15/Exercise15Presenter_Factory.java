/*
 * Creates an Exercise15Presenter from a logger, an Exercise15Model and a Gson instance, each
 * pulled from its provider on every get(). The model comes from whatever Provider<Exercise15Model>
 * was passed to create; an Exercise15Model_Factory, for instance, builds a fresh model per call.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise15Presenter_Factory implements Factory<Exercise15Presenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Exercise15Model> modelProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise15Presenter_Factory(Provider<Logger> loggerProvider,
      Provider<Exercise15Model> modelProvider, Provider<Gson> gsonProvider) {
    this.loggerProvider = loggerProvider;
    this.modelProvider = modelProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise15Presenter get() {
    return provideInstance(loggerProvider, modelProvider, gsonProvider);
  }

  public static Exercise15Presenter provideInstance(Provider<Logger> loggerProvider,
      Provider<Exercise15Model> modelProvider, Provider<Gson> gsonProvider) {
    // Arguments go logger, model, gson, matching Exercise15Presenter's constructor.
    // Exercise2Presenter_Factory takes the model first, so code copied between the two must be
    // reordered.
    return new Exercise15Presenter(loggerProvider.get(), modelProvider.get(), gsonProvider.get());
  }

  public static Exercise15Presenter_Factory create(Provider<Logger> loggerProvider,
      Provider<Exercise15Model> modelProvider, Provider<Gson> gsonProvider) {
    return new Exercise15Presenter_Factory(loggerProvider, modelProvider, gsonProvider);
  }

  public static Exercise15Presenter newExercise15Presenter(Logger logger, Exercise15Model model, Gson gson) {
    return new Exercise15Presenter(logger, model, gson);
  }
}

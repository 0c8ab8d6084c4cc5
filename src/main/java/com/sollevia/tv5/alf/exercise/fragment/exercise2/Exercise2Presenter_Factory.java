/*
 * Builds an Exercise2Presenter from a model, a logger and a Gson instance, resolving each provider
 * on every get(). The model comes from whichever Provider<Exercise2Model> was passed to create;
 * when that is an Exercise2Model_Factory, each presenter gets its own new model.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise2Presenter_Factory implements Factory<Exercise2Presenter> {
  private final Provider<Exercise2Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise2Presenter_Factory(Provider<Exercise2Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise2Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise2Presenter provideInstance(Provider<Exercise2Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    // Arguments go model, logger, gson, following Exercise2Presenter's constructor. The exercise15
    // presenter factory puts the logger first, so the two orders must not be mixed.
    return new Exercise2Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise2Presenter_Factory create(Provider<Exercise2Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise2Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise2Presenter newExercise2Presenter(Exercise2Model model, Logger logger, Gson gson) {
    return new Exercise2Presenter(model, logger, gson);
  }
}

/*
 * Builds Exercise7Presenter objects from providers of an Exercise7Model, a Logger and a Gson. get
 * delegates to provideInstance, which takes one value from each provider and constructs a new
 * presenter. newExercise7Presenter does the same from values the caller already has.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise7Presenter_Factory implements Factory<Exercise7Presenter> {
  private final Provider<Exercise7Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise7Presenter_Factory(
      Provider<Exercise7Model> modelProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise7Presenter get() {  
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * Each call asks modelProvider again. An Exercise7Model_Factory is a Factory and so a Provider,
   * and when passed here each new presenter receives a freshly constructed model.
   */
  public static Exercise7Presenter provideInstance(Provider<Exercise7Model> modelProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {  
    return new Exercise7Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise7Presenter_Factory create(
      Provider<Exercise7Model> modelProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    return new Exercise7Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise7Presenter newExercise7Presenter(Exercise7Model model, Logger logger, Gson gson) {  
    return new Exercise7Presenter(model, logger, gson);
  }
}

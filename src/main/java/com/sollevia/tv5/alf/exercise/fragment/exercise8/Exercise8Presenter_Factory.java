/*
 * Builds Exercise8Presenter objects from providers of an Exercise8Model, a Logger and a Gson. get
 * delegates to provideInstance, which resolves one value per provider and constructs a new
 * presenter. newExercise8Presenter does the same from values the caller supplies.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise8Presenter_Factory implements Factory<Exercise8Presenter> {
  private final Provider<Exercise8Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise8Presenter_Factory(
      Provider<Exercise8Model> modelProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise8Presenter get() {  
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * modelProvider is asked on every call. An Exercise8Model_Factory is a Factory and therefore a
   * Provider, and when passed in it gives each new presenter a newly built model.
   */
  public static Exercise8Presenter provideInstance(Provider<Exercise8Model> modelProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {  
    return new Exercise8Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise8Presenter_Factory create(
      Provider<Exercise8Model> modelProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider) {  
    return new Exercise8Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise8Presenter newExercise8Presenter(Exercise8Model model, Logger logger, Gson gson) {  
    return new Exercise8Presenter(model, logger, gson);
  }
}

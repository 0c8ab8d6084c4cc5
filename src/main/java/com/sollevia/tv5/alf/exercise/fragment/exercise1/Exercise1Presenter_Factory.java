/*
 * Supplies Exercise1Presenter objects built from an Exercise1Model, a Logger and a Gson instance.
 * Each is drawn from its provider when get or provideInstance runs. newExercise1Presenter builds a
 * presenter from objects already in hand.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1;

import com.google.gson.Gson;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Exercise1Presenter_Factory implements Factory<Exercise1Presenter> {
  private final Provider<Exercise1Model> modelProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public Exercise1Presenter_Factory(Provider<Exercise1Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Exercise1Presenter get() {
    return provideInstance(modelProvider, loggerProvider, gsonProvider);
  }

  public static Exercise1Presenter provideInstance(Provider<Exercise1Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    // The model is resolved first. When its provider is Exercise1Model_Factory, that step resolves
    // eight further dependencies before the logger and Gson are fetched.
    return new Exercise1Presenter(modelProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static Exercise1Presenter_Factory create(Provider<Exercise1Model> modelProvider,
      Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
    return new Exercise1Presenter_Factory(modelProvider, loggerProvider, gsonProvider);
  }

  /**
   * No provider is touched, so the caller controls exactly which model, logger and Gson the
   * presenter receives.
   */
  public static Exercise1Presenter newExercise1Presenter(Exercise1Model model, Logger logger,
      Gson gson) {
    return new Exercise1Presenter(model, logger, gson);
  }
}

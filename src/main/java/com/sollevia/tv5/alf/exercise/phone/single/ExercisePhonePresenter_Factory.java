/*
 * Builds an ExercisePhonePresenter through its constructor alone, from a model provider and a
 * logger provider. get, provideInstance and newExercisePhonePresenter all end in the same
 * two-argument constructor call, and no fields are set afterwards.
 */
package com.sollevia.tv5.alf.exercise.phone.single;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisePhonePresenter_Factory implements Factory<ExercisePhonePresenter> {
  private final Provider<ExercisePhoneModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public ExercisePhonePresenter_Factory(
      Provider<ExercisePhoneModel> modelProvider, Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExercisePhonePresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static ExercisePhonePresenter provideInstance(
      Provider<ExercisePhoneModel> modelProvider, Provider<Logger> loggerProvider) {
    // The model is requested before the logger, and a new presenter is built on every call; the
    // local variable is returned unchanged.
    ExercisePhonePresenter instance =
        new ExercisePhonePresenter(modelProvider.get(), loggerProvider.get());

    return instance;
  }

  public static ExercisePhonePresenter_Factory create(
      Provider<ExercisePhoneModel> modelProvider, Provider<Logger> loggerProvider) {
    return new ExercisePhonePresenter_Factory(modelProvider, loggerProvider);
  }

  public static ExercisePhonePresenter newExercisePhonePresenter(ExercisePhoneModel model, Logger logger) {
    return new ExercisePhonePresenter(model, logger);
  }
}

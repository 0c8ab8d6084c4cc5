/*
 * Supplies ExercisesListPresenter objects by pulling an ExercisesListModel and a Logger from their
 * providers and passing both to the presenter constructor. create wraps the two providers and get
 * delegates to provideInstance. newExercisesListPresenter skips providers entirely.
 */
package com.sollevia.tv5.alf.details.exercises;

import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisesListPresenter_Factory implements Factory<ExercisesListPresenter> {
  private final Provider<ExercisesListModel> modelProvider;

  private final Provider<Logger> loggerProvider;

  public ExercisesListPresenter_Factory(Provider<ExercisesListModel> modelProvider,
      Provider<Logger> loggerProvider) {
    this.modelProvider = modelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExercisesListPresenter get() {
    return provideInstance(modelProvider, loggerProvider);
  }

  public static ExercisesListPresenter provideInstance(Provider<ExercisesListModel> modelProvider,
      Provider<Logger> loggerProvider) {
    // The model is resolved before the logger. When the model provider is
    // ExercisesListModel_Factory, every call here also builds a new model from the current
    // preferences.
    return new ExercisesListPresenter(modelProvider.get(), loggerProvider.get());
  }

  public static ExercisesListPresenter_Factory create(Provider<ExercisesListModel> modelProvider,
      Provider<Logger> loggerProvider) {
    return new ExercisesListPresenter_Factory(modelProvider, loggerProvider);
  }

  public static ExercisesListPresenter newExercisesListPresenter(ExercisesListModel model,
      Logger logger) {
    return new ExercisesListPresenter(model, logger);
  }
}

/*
 * Builds ExercisesListModel instances for Dagger from an AppPreferences provider. get delegates to
 * the static provideInstance, which resolves the preferences at call time. newExercisesListModel
 * instead takes a preferences object that has already been resolved.
 */
package com.sollevia.tv5.alf.details.exercises;

import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisesListModel_Factory implements Factory<ExercisesListModel> {
  private final Provider<AppPreferences> preferencesProvider;

  public ExercisesListModel_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExercisesListModel get() {
    return provideInstance(preferencesProvider);
  }

  /**
   * Each call builds a new model. The provider is read only now, never when the factory is
   * constructed.
   */
  public static ExercisesListModel provideInstance(Provider<AppPreferences> preferencesProvider) {
    return new ExercisesListModel(preferencesProvider.get());
  }

  public static ExercisesListModel_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new ExercisesListModel_Factory(preferencesProvider);
  }

  public static ExercisesListModel newExercisesListModel(AppPreferences preferences) {
    return new ExercisesListModel(preferences);
  }
}

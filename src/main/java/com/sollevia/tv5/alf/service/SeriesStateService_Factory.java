/*
 * Supplies SeriesStateService to Dagger, and its only dependency is an ExerciseStatusRepository.
 * get forwards to provideInstance, which reads the repository provider at call time and constructs
 * a fresh service, so any sharing of one instance must be arranged outside this class.
 */
package com.sollevia.tv5.alf.service;

import com.sollevia.core.db.ExerciseStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesStateService_Factory implements Factory<SeriesStateService> {
  private final Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider;

  public SeriesStateService_Factory(
      Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider) {
    this.exerciseStatusRepositoryProvider = exerciseStatusRepositoryProvider;
  }

  @Override
  public SeriesStateService get() {
    return provideInstance(exerciseStatusRepositoryProvider);
  }

  public static SeriesStateService provideInstance(
      Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider) {
    return new SeriesStateService(exerciseStatusRepositoryProvider.get());
  }

  public static SeriesStateService_Factory create(
      Provider<ExerciseStatusRepository> exerciseStatusRepositoryProvider) {
    return new SeriesStateService_Factory(exerciseStatusRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository, bypassing the provider.
   */
  public static SeriesStateService newSeriesStateService(
      ExerciseStatusRepository exerciseStatusRepository) {
    return new SeriesStateService(exerciseStatusRepository);
  }
}

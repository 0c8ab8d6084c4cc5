/*
 * Supplies PremiereClassesFragmentModel objects, each built around a PersistentFiltersService
 * taken from a provider. get() delegates to provideInstance, which queries the provider once and
 * constructs a new model per call. Both create and the constructor only capture the provider for
 * later use.
 */
package com.sollevia.tv5.alf.premiereClasses;

import com.sollevia.core.db.PersistentFiltersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiereClassesFragmentModel_Factory
    implements Factory<PremiereClassesFragmentModel> {
  private final Provider<PersistentFiltersService> filtersServiceProvider;

  public PremiereClassesFragmentModel_Factory(
      Provider<PersistentFiltersService> filtersServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
  }

  @Override
  public PremiereClassesFragmentModel get() {
    return provideInstance(filtersServiceProvider);
  }

  /**
   * Static, so the same construction path can be used without a factory instance.
   */
  public static PremiereClassesFragmentModel provideInstance(
      Provider<PersistentFiltersService> filtersServiceProvider) {
    return new PremiereClassesFragmentModel(filtersServiceProvider.get());
  }

  public static PremiereClassesFragmentModel_Factory create(
      Provider<PersistentFiltersService> filtersServiceProvider) {
    return new PremiereClassesFragmentModel_Factory(filtersServiceProvider);
  }

  /**
   * Builds a model from a filters service the caller already holds.
   */
  public static PremiereClassesFragmentModel newPremiereClassesFragmentModel(
      PersistentFiltersService filtersService) {
    return new PremiereClassesFragmentModel(filtersService);
  }
}

/*
 * Builds FiltersModel objects from a persistent filters service, a language service and an
 * advancement level service. The factory keeps three providers; get hands them to provideInstance,
 * which resolves each one and calls the model constructor. newFiltersModel takes services that are
 * already resolved and skips the providers, and create wraps the providers in a new factory.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersModel_Factory implements Factory<FiltersModel> {
  /**
   * Held as providers so each dependency is resolved only when a model is requested, not when the
   * factory is built.
   */
  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  public FiltersModel_Factory(Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
  }

  @Override
  public FiltersModel get() {
    // Delegates to the static path so that factory-based and provider-based callers construct the
    // model the same way. Nothing is cached, so every call constructs a new FiltersModel.
    return provideInstance(filtersServiceProvider, languageServiceProvider, levelServiceProvider);
  }

  public static FiltersModel provideInstance(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    // Providers are asked in constructor parameter order: filters, language, level. If one throws,
    // the later ones are not asked and no model is returned.
    return new FiltersModel(filtersServiceProvider.get(), languageServiceProvider.get(), levelServiceProvider.get());
  }

  public static FiltersModel_Factory create(Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    return new FiltersModel_Factory(filtersServiceProvider, languageServiceProvider, levelServiceProvider);
  }

  public static FiltersModel newFiltersModel(PersistentFiltersService filtersService,
      LanguageService languageService, AdvancementLevelService levelService) {
    // Callers that already hold all three services use this path, which involves no providers.
    return new FiltersModel(filtersService, languageService, levelService);
  }
}

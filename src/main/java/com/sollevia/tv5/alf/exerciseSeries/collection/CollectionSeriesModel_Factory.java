/*
 * Builds CollectionSeriesModel objects from four Providers: filters service, app preferences,
 * advancement level service and language service. get() forwards the stored Providers to the
 * static provideInstance, which calls get() on each in that order and passes the results to the
 * constructor. create wraps Providers into a factory, while newCollectionSeriesModel skips the
 * Providers and takes ready values.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionSeriesModel_Factory implements Factory<CollectionSeriesModel> {
  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public CollectionSeriesModel_Factory(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public CollectionSeriesModel get() {
    // Nothing is cached: every call resolves all four Providers again and returns a new model.
    return provideInstance(filtersServiceProvider, preferencesProvider, levelServiceProvider, languageServiceProvider);
  }

  public static CollectionSeriesModel provideInstance(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    // The argument order must follow the constructor's parameters (filters service, preferences,
    // level service, language service), and the get() calls run left to right in that order.
    return new CollectionSeriesModel(filtersServiceProvider.get(), preferencesProvider.get(), levelServiceProvider.get(), languageServiceProvider.get());
  }

  public static CollectionSeriesModel_Factory create(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new CollectionSeriesModel_Factory(filtersServiceProvider, preferencesProvider, levelServiceProvider, languageServiceProvider);
  }

  public static CollectionSeriesModel newCollectionSeriesModel(
      PersistentFiltersService filtersService, AppPreferences preferences,
      AdvancementLevelService levelService, LanguageService languageService) {
    // Whatever values are passed, null included, go straight to the constructor with no check
    // here.
    return new CollectionSeriesModel(filtersService, preferences, levelService, languageService);
  }
}

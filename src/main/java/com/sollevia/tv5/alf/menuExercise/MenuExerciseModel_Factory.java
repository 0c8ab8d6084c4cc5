/*
 * Creates MenuExerciseModel instances from a PersistentSeriesService, an AdvancementLevelService
 * and a LanguageService. The factory keeps only providers, and get() routes through
 * provideInstance. That method resolves each provider once and invokes the constructor, so each
 * get() returns a new model object. newMenuExerciseModel skips the providers for callers that
 * already hold the three services.
 */
package com.sollevia.tv5.alf.menuExercise;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.series.PersistentSeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuExerciseModel_Factory implements Factory<MenuExerciseModel> {
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  public MenuExerciseModel_Factory(Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.langServiceProvider = langServiceProvider;
  }

  @Override
  public MenuExerciseModel get() {
    return provideInstance(persistentSeriesServiceProvider, levelServiceProvider, langServiceProvider);
  }

  public static MenuExerciseModel provideInstance(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    // Providers are read in constructor order: series service, then level service, then language
    // service. A provider that throws leaves no model built.
    return new MenuExerciseModel(persistentSeriesServiceProvider.get(), levelServiceProvider.get(), langServiceProvider.get());
  }

  public static MenuExerciseModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider) {
    return new MenuExerciseModel_Factory(persistentSeriesServiceProvider, levelServiceProvider, langServiceProvider);
  }

  public static MenuExerciseModel newMenuExerciseModel(
      PersistentSeriesService persistentSeriesService, AdvancementLevelService levelService,
      LanguageService langService) {
    // Takes values that are already resolved, so no provider lookups happen; arguments go to the
    // constructor without any null check here.
    return new MenuExerciseModel(persistentSeriesService, levelService, langService);
  }
}

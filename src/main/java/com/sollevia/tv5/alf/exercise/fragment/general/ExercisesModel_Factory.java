/*
 * Builds ExercisesModel objects from five dependencies: language, advancement level, persistent
 * filters, download management and app preferences. The factory keeps one provider per dependency.
 * get forwards these providers to provideInstance, which reads each provider once and calls the
 * ExercisesModel constructor with new, so every get returns a new model. newExercisesModel does
 * the same from values already in hand, and create is a plain wrapper around the constructor.
 */
package com.sollevia.tv5.alf.exercise.fragment.general;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExercisesModel_Factory implements Factory<ExercisesModel> {
  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers only; no dependency is requested until get or provideInstance runs.
   */
  public ExercisesModel_Factory(
      Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.langServiceProvider = langServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ExercisesModel get() {
    // Delegates so that get and the static provideInstance share one construction path.
    return provideInstance(
        langServiceProvider,
        levelServiceProvider,
        filtersServiceProvider,
        downloadManagementServiceProvider,
        appPreferencesProvider);
  }

  public static ExercisesModel provideInstance(
      Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Arguments are positional and follow the ExercisesModel constructor's parameter order.
    // Whether two models share a dependency depends on what each provider returns, not on this
    // factory.
    return new ExercisesModel(
        langServiceProvider.get(),
        levelServiceProvider.get(),
        filtersServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        appPreferencesProvider.get());
  }

  public static ExercisesModel_Factory create(
      Provider<LanguageService> langServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ExercisesModel_Factory(
        langServiceProvider,
        levelServiceProvider,
        filtersServiceProvider,
        downloadManagementServiceProvider,
        appPreferencesProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the five services can
   * build a model without wrapping them.
   */
  public static ExercisesModel newExercisesModel(
      LanguageService langService,
      AdvancementLevelService levelService,
      PersistentFiltersService filtersService,
      DownloadManagementService downloadManagementService,
      AppPreferences appPreferences) {
    return new ExercisesModel(
        langService, levelService, filtersService, downloadManagementService, appPreferences);
  }
}

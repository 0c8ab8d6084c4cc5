/*
 * Builds CustomizeSettingsModel objects from five providers: filter, language, advancement level,
 * settings home and preference services. The factory holds the providers, and get delegates to
 * provideInstance. provideInstance asks each provider for its current value and passes the results
 * to the model constructor in the same order. create wraps the providers in a new factory, while
 * newCustomizeSettingsModel skips providers entirely for callers that already hold the five
 * services.
 */
package com.sollevia.tv5.alf.home.settings;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.alf.preferences.SettingsHomeService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeSettingsModel_Factory implements Factory<CustomizeSettingsModel> {
  private final Provider<PersistentFiltersService> filtersServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<SettingsHomeService> settingsHomeServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CustomizeSettingsModel_Factory(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<SettingsHomeService> settingsHomeServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.filtersServiceProvider = filtersServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.settingsHomeServiceProvider = settingsHomeServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new model with new, and this factory caches none of them, even if the
   * providers return shared services.
   */
  @Override
  public CustomizeSettingsModel get() {
    return provideInstance(filtersServiceProvider, languageServiceProvider, levelServiceProvider, settingsHomeServiceProvider, preferencesProvider);
  }

  /**
   * Providers are read in argument order, filters first and preferences last. If one throws, the
   * later ones are not read and no model is built.
   */
  public static CustomizeSettingsModel provideInstance(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<SettingsHomeService> settingsHomeServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CustomizeSettingsModel(filtersServiceProvider.get(), languageServiceProvider.get(), levelServiceProvider.get(), settingsHomeServiceProvider.get(), preferencesProvider.get());
  }

  public static CustomizeSettingsModel_Factory create(
      Provider<PersistentFiltersService> filtersServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<SettingsHomeService> settingsHomeServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CustomizeSettingsModel_Factory(filtersServiceProvider, languageServiceProvider, levelServiceProvider, settingsHomeServiceProvider, preferencesProvider);
  }

  /**
   * Arguments are passed unchanged, so their order must match the model constructor: filters,
   * language, level, settings home, preferences.
   */
  public static CustomizeSettingsModel newCustomizeSettingsModel(PersistentFiltersService filtersService, LanguageService languageService, AdvancementLevelService levelService, SettingsHomeService settingsHomeService, AppPreferences preferences) {
    return new CustomizeSettingsModel(filtersService, languageService, levelService, settingsHomeService, preferences);
  }
}

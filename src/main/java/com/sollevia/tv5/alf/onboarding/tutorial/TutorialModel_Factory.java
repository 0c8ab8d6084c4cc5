/*
 * Supplies TutorialModel objects built from app preferences and the language service. get()
 * forwards to the static provideInstance, which reads each provider once and calls the
 * TutorialModel constructor. The model is new on every call, while whether its dependencies are
 * shared is up to those providers.
 */
package com.sollevia.tv5.alf.onboarding.tutorial;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialModel_Factory implements Factory<TutorialModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public TutorialModel_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public TutorialModel get() {
    return provideInstance(appPreferencesProvider, languageServiceProvider);
  }

  /**
   * Arguments reach the constructor in a fixed order: preferences first, then the language
   * service.
   */
  public static TutorialModel provideInstance(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new TutorialModel(appPreferencesProvider.get(), languageServiceProvider.get());
  }

  public static TutorialModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new TutorialModel_Factory(appPreferencesProvider, languageServiceProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static TutorialModel newTutorialModel(
      AppPreferences appPreferences, LanguageService languageService) {
    return new TutorialModel(appPreferences, languageService);
  }
}

/*
 * Gives Dagger LanguageSelectionModel instances, each wrapping a LanguageService. get delegates to
 * provideInstance, which reads the service from the stored provider, while
 * newLanguageSelectionModel takes a service the caller already holds.
 */
package com.sollevia.tv5.alf.onboarding.languageSelection.model;

import com.sollevia.alf.preferences.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionModel_Factory implements Factory<LanguageSelectionModel> {
  private final Provider<LanguageService> languageServiceProvider;

  public LanguageSelectionModel_Factory(Provider<LanguageService> languageServiceProvider) {
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public LanguageSelectionModel get() {  
    return provideInstance(languageServiceProvider);
  }

  /**
   * Calls the provider once per invocation and always constructs a new model, so successive get
   * calls never return the same model object, although the service inside may be shared if its
   * binding is scoped.
   */
  public static LanguageSelectionModel provideInstance(Provider<LanguageService> languageServiceProvider) {
    return new LanguageSelectionModel(languageServiceProvider.get());
  }

  public static LanguageSelectionModel_Factory create(Provider<LanguageService> languageServiceProvider) {    
    return new LanguageSelectionModel_Factory(languageServiceProvider);
  }

  public static LanguageSelectionModel newLanguageSelectionModel(LanguageService languageService) {
    return new LanguageSelectionModel(languageService);
  }
}

/*
 * Creates LanguageService instances from an AppPreferences provider, resolving the preferences
 * lazily at each get() call rather than when the factory is built.
 */
package com.sollevia.alf.preferences;

import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger's Factory extends javax.inject.Provider, this factory can itself be handed to
 * AtInternetTrackingService_Factory as its LanguageService provider.
 */
public final class LanguageService_Factory implements Factory<LanguageService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LanguageService_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LanguageService get() {
    return provideInstance(appPreferencesProvider);
  }

  public static LanguageService provideInstance(Provider<AppPreferences> appPreferencesProvider) {
    return new LanguageService(appPreferencesProvider.get());
  }

  public static LanguageService_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new LanguageService_Factory(appPreferencesProvider);
  }

  public static LanguageService newLanguageService(AppPreferences appPreferences) {
    return new LanguageService(appPreferences);
  }
}

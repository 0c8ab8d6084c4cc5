/*
 * Produces SettingsHomeService objects that wrap AppPreferences. get() passes through
 * provideInstance, so both paths build services the same way and every call returns a new service.
 */
package com.sollevia.alf.preferences;

import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsHomeService_Factory implements Factory<SettingsHomeService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SettingsHomeService_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SettingsHomeService get() {
    return provideInstance(appPreferencesProvider);
  }

  /**
   * Calls appPreferencesProvider.get() once per service, so any exception thrown by the provider
   * surfaces here before construction.
   */
  public static SettingsHomeService provideInstance(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SettingsHomeService(appPreferencesProvider.get());
  }

  public static SettingsHomeService_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SettingsHomeService_Factory(appPreferencesProvider);
  }

  public static SettingsHomeService newSettingsHomeService(AppPreferences appPreferences) {
    return new SettingsHomeService(appPreferences);
  }
}

/*
 * Supplies AirshipHelper objects that depend only on AppPreferences, requesting the preferences
 * from the provider each time get() builds a new helper.
 */
package com.sollevia.analytics.airship;

import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshipHelper_Factory implements Factory<AirshipHelper> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AirshipHelper_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AirshipHelper get() {
    return provideInstance(appPreferencesProvider);
  }

  public static AirshipHelper provideInstance(Provider<AppPreferences> appPreferencesProvider) {
    return new AirshipHelper(appPreferencesProvider.get());
  }

  /**
   * Static entry point for wiring that keeps the provider unresolved, so AppPreferences is only
   * obtained when a helper is actually requested.
   */
  public static AirshipHelper_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new AirshipHelper_Factory(appPreferencesProvider);
  }

  public static AirshipHelper newAirshipHelper(AppPreferences appPreferences) {
    return new AirshipHelper(appPreferences);
  }
}

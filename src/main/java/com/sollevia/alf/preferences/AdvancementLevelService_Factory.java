/*
 * Supplies AdvancementLevelService objects built around AppPreferences. create only stores the
 * provider, and the provider is first asked for preferences when get() runs. Each get() constructs
 * a new service, so whether two services share preferences depends on the provider passed in.
 */
package com.sollevia.alf.preferences;

import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancementLevelService_Factory implements Factory<AdvancementLevelService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public AdvancementLevelService_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AdvancementLevelService get() {
    return provideInstance(appPreferencesProvider);
  }

  public static AdvancementLevelService provideInstance(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AdvancementLevelService(appPreferencesProvider.get());
  }

  public static AdvancementLevelService_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new AdvancementLevelService_Factory(appPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold an AppPreferences instance.
   */
  public static AdvancementLevelService newAdvancementLevelService(AppPreferences appPreferences) {
    return new AdvancementLevelService(appPreferences);
  }
}

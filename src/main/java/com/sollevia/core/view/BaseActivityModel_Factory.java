/*
 * Dagger factory for BaseActivityModel. get hands its two stored providers to provideInstance,
 * which resolves the sync service and then the preferences and passes them to the constructor in
 * that order. create builds the factory from two providers, and newBaseActivityModel is the direct
 * path when both dependencies are already resolved.
 */
package com.sollevia.core.view;

import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.service.SyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityModel_Factory implements Factory<BaseActivityModel> {
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BaseActivityModel_Factory(Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.syncServiceProvider = syncServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseActivityModel get() {
    return provideInstance(syncServiceProvider, preferencesProvider);
  }

  public static BaseActivityModel provideInstance(Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Both providers are queried on every call, so each model receives whatever instances the
    // providers return at that moment, and this factory never reuses a model.
    return new BaseActivityModel(syncServiceProvider.get(), preferencesProvider.get());
  }

  public static BaseActivityModel_Factory create(Provider<SyncService> syncServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new BaseActivityModel_Factory(syncServiceProvider, preferencesProvider);
  }

  public static BaseActivityModel newBaseActivityModel(SyncService syncService,
      AppPreferences preferences) {
    return new BaseActivityModel(syncService, preferences);
  }
}

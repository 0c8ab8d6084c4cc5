/*
 * Creates LevelTestService instances for Dagger from an ApiClient, an ObjectParser and
 * AppPreferences. get() forwards the three stored providers to provideInstance, which calls get()
 * on each and passes the results to the constructor, giving a fresh service per call. create
 * builds the factory from providers alone, while newLevelTestService bypasses providers when the
 * caller already has the instances.
 */
package com.sollevia.alf.exercise;

import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.exercise.ObjectParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelTestService_Factory implements Factory<LevelTestService> {
  private final Provider<ApiClient> apiProvider;

  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LevelTestService_Factory(Provider<ApiClient> apiProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.objectParserProvider = objectParserProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LevelTestService get() {
    return provideInstance(apiProvider, objectParserProvider, appPreferencesProvider);
  }

  public static LevelTestService provideInstance(Provider<ApiClient> apiProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Arguments follow the constructor's order ApiClient, ObjectParser, AppPreferences, which
    // differs from the order AccountService takes the same dependencies.
    return new LevelTestService(apiProvider.get(), objectParserProvider.get(),
        appPreferencesProvider.get());
  }

  public static LevelTestService_Factory create(Provider<ApiClient> apiProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LevelTestService_Factory(apiProvider, objectParserProvider, appPreferencesProvider);
  }

  /**
   * No provider is involved, so each argument reaches the constructor exactly as passed.
   */
  public static LevelTestService newLevelTestService(ApiClient api, ObjectParser objectParser,
      AppPreferences appPreferences) {
    return new LevelTestService(api, objectParser, appPreferences);
  }
}

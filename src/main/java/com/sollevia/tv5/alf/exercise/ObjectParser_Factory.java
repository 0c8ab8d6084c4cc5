/*
 * Produces ObjectParser objects from a Gson provider and an AppPreferences provider. get and
 * provideInstance resolve both at call time and construct a new parser. newObjectParser accepts
 * the two objects directly.
 */
package com.sollevia.tv5.alf.exercise;

import com.google.gson.Gson;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectParser_Factory implements Factory<ObjectParser> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ObjectParser_Factory(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ObjectParser get() {
    return provideInstance(gsonProvider, appPreferencesProvider);
  }

  public static ObjectParser provideInstance(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Gson is resolved before preferences, and each call yields a distinct parser.
    return new ObjectParser(gsonProvider.get(), appPreferencesProvider.get());
  }

  public static ObjectParser_Factory create(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ObjectParser_Factory(gsonProvider, appPreferencesProvider);
  }

  public static ObjectParser newObjectParser(Gson gson, AppPreferences appPreferences) {
    return new ObjectParser(gson, appPreferences);
  }
}

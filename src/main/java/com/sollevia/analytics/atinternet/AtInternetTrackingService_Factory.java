/*
 * Assembles an AtInternetTrackingService from six dependencies: the AtInternetWrapper, an Android
 * Context, the advancement level and language services, a Logger and AppPreferences. The factory
 * holds one provider per dependency, and get() forwards all six to provideInstance, which resolves
 * each one and passes the results to the constructor. Because Factory extends Provider, the
 * AtInternetWrapper, AdvancementLevelService and LanguageService factories can serve as three of
 * these providers, so requesting one tracking service can in turn build a new wrapper and both
 * services.
 */
package com.sollevia.analytics.atinternet;

import android.content.Context;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtInternetTrackingService_Factory implements Factory<AtInternetTrackingService> {
  private final Provider<AtInternetWrapper> atInternetWrapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AtInternetTrackingService_Factory(Provider<AtInternetWrapper> atInternetWrapperProvider,
      Provider<Context> contextProvider, Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.atInternetWrapperProvider = atInternetWrapperProvider;
    this.contextProvider = contextProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.loggerProvider = loggerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AtInternetTrackingService get() {
    // No caching happens here; each get() produces a separate tracking service.
    return provideInstance(atInternetWrapperProvider, contextProvider, levelServiceProvider, languageServiceProvider, loggerProvider, appPreferencesProvider);
  }

  public static AtInternetTrackingService provideInstance(
      Provider<AtInternetWrapper> atInternetWrapperProvider, Provider<Context> contextProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order wrapper,
    // context, level service, language service, logger, preferences; if one throws, the later ones
    // are never asked.
    return new AtInternetTrackingService(atInternetWrapperProvider.get(), contextProvider.get(), levelServiceProvider.get(), languageServiceProvider.get(), loggerProvider.get(), appPreferencesProvider.get());
  }

  public static AtInternetTrackingService_Factory create(
      Provider<AtInternetWrapper> atInternetWrapperProvider, Provider<Context> contextProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AtInternetTrackingService_Factory(atInternetWrapperProvider, contextProvider, levelServiceProvider, languageServiceProvider, loggerProvider, appPreferencesProvider);
  }

  /**
   * Takes already resolved dependencies, for callers constructing the service outside the provider
   * graph.
   */
  public static AtInternetTrackingService newAtInternetTrackingService(
      AtInternetWrapper atInternetWrapper, Context context,
      AdvancementLevelService levelService, LanguageService languageService, Logger logger,
      AppPreferences appPreferences) {
    return new AtInternetTrackingService(atInternetWrapper, context, levelService, languageService, logger, appPreferences);
  }
}

/*
 * Constructs FaqPresenter objects from a tracking service, a language service and a logger. get()
 * passes the three stored providers to provideInstance, which resolves them and calls the
 * constructor, so each call returns a new presenter. newFaqPresenter builds one from
 * already-resolved values, and create only stores providers.
 */
package com.sollevia.tv5.alf.profile.faq;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  /**
   * Stored unresolved like the other two providers; it is read only when a presenter is requested.
   */
  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<Logger> loggerProvider;

  public FaqPresenter_Factory(Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FaqPresenter get() {
    return provideInstance(atInternetTrackingServiceProvider, languageServiceProvider, loggerProvider);
  }

  public static FaqPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider) {
    // Providers are resolved in argument order, and if one throws, no presenter is created.
    return new FaqPresenter(atInternetTrackingServiceProvider.get(), languageServiceProvider.get(), loggerProvider.get());
  }

  public static FaqPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<LanguageService> languageServiceProvider, Provider<Logger> loggerProvider) {
    return new FaqPresenter_Factory(atInternetTrackingServiceProvider, languageServiceProvider, loggerProvider);
  }

  /**
   * Bypasses the providers; the caller passes resolved values in constructor order.
   */
  public static FaqPresenter newFaqPresenter(
      AtInternetTrackingService atInternetTrackingService, LanguageService languageService,
      Logger logger) {
    return new FaqPresenter(atInternetTrackingService, languageService, logger);
  }
}

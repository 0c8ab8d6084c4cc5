/*
 * Builds TermsPresenter instances for Dagger by passing a tracking service and a logger to its
 * constructor. get delegates to provideInstance, which resolves both providers at that moment, so
 * every call yields a new presenter. create wraps the providers, and newTermsPresenter builds one
 * from ready values.
 */
package com.sollevia.tv5.alf.profile.terms;

import com.sollevia.analytics.atinternet.AtInternetTrackingService;
import com.sollevia.core.extension.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<AtInternetTrackingService> atInternetTrackingServiceProvider;

  private final Provider<Logger> loggerProvider;

  public TermsPresenter_Factory(Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    this.atInternetTrackingServiceProvider = atInternetTrackingServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TermsPresenter get() {
    // No caching happens here, so any reuse of one presenter has to be arranged outside this
    // class.
    return provideInstance(atInternetTrackingServiceProvider, loggerProvider);
  }

  public static TermsPresenter provideInstance(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    return new TermsPresenter(atInternetTrackingServiceProvider.get(), loggerProvider.get());
  }

  public static TermsPresenter_Factory create(
      Provider<AtInternetTrackingService> atInternetTrackingServiceProvider,
      Provider<Logger> loggerProvider) {
    return new TermsPresenter_Factory(atInternetTrackingServiceProvider, loggerProvider);
  }

  public static TermsPresenter newTermsPresenter(
      AtInternetTrackingService atInternetTrackingService, Logger logger) {
    return new TermsPresenter(atInternetTrackingService, logger);
  }
}

/*
 * Constructs a SeriesService from an ApiClient and a Logger for Dagger. get hands the stored
 * providers to provideInstance, which takes one value from each and calls the constructor, so each
 * call returns a new service. newSeriesService does the same from values already in hand.
 */
package com.sollevia.tv5.alf.series;

import com.sollevia.core.extension.Logger;
import com.sollevia.tv5.alf.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesService_Factory implements Factory<SeriesService> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Logger> loggerProvider;

  public SeriesService_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Logger> loggerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SeriesService get() {
    return provideInstance(apiClientProvider, loggerProvider);
  }

  public static SeriesService provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Logger> loggerProvider) {
    // Arguments go in the constructor's order, API client first and logger second.
    return new SeriesService(apiClientProvider.get(), loggerProvider.get());
  }

  public static SeriesService_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Logger> loggerProvider) {
    return new SeriesService_Factory(apiClientProvider, loggerProvider);
  }

  public static SeriesService newSeriesService(ApiClient apiClient, Logger logger) {
    return new SeriesService(apiClient, logger);
  }
}

/*
 * Wires a PersistentSeriesService from seven collaborators: the ApiClient, NetworkService,
 * SavedSeriesRepository, a SeriesStateService, a DownloadManagementService, Gson and a Logger. The
 * constructor and create() only store providers. get() hands them to provideInstance, which
 * resolves each once and constructs a new service per call. The parameter order here differs from
 * PersistentExerciseService_Factory's, so arguments must follow this class's own signatures.
 */
package com.sollevia.core.series;

import com.google.gson.Gson;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentSeriesService_Factory implements Factory<PersistentSeriesService> {
  /**
   * Holds the provider rather than an ApiClient, so the client is looked up afresh whenever get()
   * builds a service.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SavedSeriesRepository> seriesRepositoryProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  /**
   * SeriesStateService and DownloadManagementService come from a different package than the core
   * services, yet are resolved exactly like the rest, lazily at get() time.
   */
  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Logger> loggerProvider;

  public PersistentSeriesService_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.seriesRepositoryProvider = seriesRepositoryProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PersistentSeriesService get() {
    // Forwards the stored providers unchanged; no value is kept between calls, so two get() calls
    // give two services, which share collaborators only if a provider returns the same object.
    return provideInstance(
        apiClientProvider,
        networkServiceProvider,
        seriesRepositoryProvider,
        seriesStateServiceProvider,
        downloadManagementServiceProvider,
        gsonProvider,
        loggerProvider);
  }

  public static PersistentSeriesService provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    // Providers are resolved left to right in declaration order, ApiClient first and Logger last;
    // if one throws, those after it are never asked and no service is built.
    return new PersistentSeriesService(
        apiClientProvider.get(),
        networkServiceProvider.get(),
        seriesRepositoryProvider.get(),
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        gsonProvider.get(),
        loggerProvider.get());
  }

  public static PersistentSeriesService_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SavedSeriesRepository> seriesRepositoryProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Logger> loggerProvider) {
    return new PersistentSeriesService_Factory(
        apiClientProvider,
        networkServiceProvider,
        seriesRepositoryProvider,
        seriesStateServiceProvider,
        downloadManagementServiceProvider,
        gsonProvider,
        loggerProvider);
  }

  /**
   * Static path for callers that already hold all seven values; it runs the same constructor
   * without touching any provider, in the same parameter order as provideInstance.
   */
  public static PersistentSeriesService newPersistentSeriesService(
      ApiClient apiClient,
      NetworkService networkService,
      SavedSeriesRepository seriesRepository,
      SeriesStateService seriesStateService,
      DownloadManagementService downloadManagementService,
      Gson gson,
      Logger logger) {
    return new PersistentSeriesService(
        apiClient,
        networkService,
        seriesRepository,
        seriesStateService,
        downloadManagementService,
        gson,
        logger);
  }
}

/*
 * Builds SeriesDownloadService objects from seven javax.inject providers: Context, saved series
 * and media repositories, a SerieDownloader, network, preferences and logging. The constructor or
 * create stores the providers unresolved. get goes through provideInstance, which resolves each
 * provider in order and calls the service constructor. newSeriesDownloadService builds one from
 * values that are already resolved.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDownloadService_Factory implements Factory<SeriesDownloadService> {
  /**
   * Providers rather than values, so resolution happens per get call. Sharing of these objects
   * across services depends on each provider's scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  /**
   * SerieDownloader_Factory in this package is a Factory of this type, so it can fill this slot.
   */
  private final Provider<SerieDownloader> serieDownloaderProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the seven references without resolving any of them. The order matches provideInstance
   * and the service constructor.
   */
  public SeriesDownloadService_Factory(Provider<Context> contextProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SerieDownloader> serieDownloaderProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.savedSeriesRepositoryProvider = savedSeriesRepositoryProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.serieDownloaderProvider = serieDownloaderProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SeriesDownloadService get() {
    // Each call returns a new SeriesDownloadService, because provideInstance ends in a constructor
    // call.
    return provideInstance(contextProvider, savedSeriesRepositoryProvider, savedMediaRepositoryProvider, serieDownloaderProvider, networkServiceProvider, preferencesProvider, loggerProvider);
  }

  public static SeriesDownloadService provideInstance(Provider<Context> contextProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SerieDownloader> serieDownloaderProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    // Arguments are resolved left to right, context first and logger last. A throwing provider
    // stops the call before the constructor runs.
    return new SeriesDownloadService(contextProvider.get(), savedSeriesRepositoryProvider.get(), savedMediaRepositoryProvider.get(), serieDownloaderProvider.get(), networkServiceProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }

  public static SeriesDownloadService_Factory create(Provider<Context> contextProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SerieDownloader> serieDownloaderProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    // Static equivalent of the public constructor.
    return new SeriesDownloadService_Factory(contextProvider, savedSeriesRepositoryProvider, savedMediaRepositoryProvider, serieDownloaderProvider, networkServiceProvider, preferencesProvider, loggerProvider);
  }

  public static SeriesDownloadService newSeriesDownloadService(Context context,
      SavedSeriesRepository savedSeriesRepository, SavedMediaRepository savedMediaRepository,
      SerieDownloader serieDownloader, NetworkService networkService,
      AppPreferences preferences, Logger logger) {
    // Direct construction from resolved values, with no provider involved.
    return new SeriesDownloadService(context, savedSeriesRepository, savedMediaRepository, serieDownloader, networkService, preferences, logger);
  }
}

/*
 * Builds SerieDownloader objects from fourteen javax.inject providers. These cover JSON,
 * preferences, saved series and media repositories, series and exercise services, network, a
 * greenrobot EventBus, media and content URL helpers, file download, storage, an Android Context
 * and logging. create or the constructor holds the providers unresolved. get passes them to
 * provideInstance, which resolves each one in declaration order and calls the SerieDownloader
 * constructor. newSerieDownloader skips providers and takes already-built values. The final
 * provider fields are the factory's only state, so concurrent or repeated get calls do not disturb
 * each other's setup.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.google.gson.Gson;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.exercise.ExerciseService;
import com.sollevia.tv5.alf.series.SeriesService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SerieDownloader_Factory implements Factory<SerieDownloader> {
  /**
   * Fields stay providers so that no dependency is created until get. Each get asks every provider
   * again, so whether objects are shared across downloaders depends on how each provider is
   * scoped.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<ExerciseService> exerciseServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * The bus instance reaching SerieDownloader is whatever this provider returns. Which EventBus
   * that is, and whether every downloader shares it, is decided by the provider and not here.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Named like its MediaUrlsProvider type but holds a javax Provider around it, so provideInstance
   * passes mediaUrlsProvider.get(). The same holds for contentUrlsProvider just below.
   */
  private final Provider<MediaUrlsProvider> mediaUrlsProvider;

  private final Provider<ContentUrlsProvider> contentUrlsProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  /**
   * Context comes near the end of the argument list, after SavedMediaRepository and before Logger.
   * Moving it here would have to be matched in provideInstance, create and newSerieDownloader.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only assigns the fourteen references and calls no get, so constructing the factory has no
   * effect on the dependencies themselves.
   */
  public SerieDownloader_Factory(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<ContentUrlsProvider> contentUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedSeriesRepositoryProvider = savedSeriesRepositoryProvider;
    this.seriesServiceProvider = seriesServiceProvider;
    this.exerciseServiceProvider = exerciseServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mediaUrlsProvider = mediaUrlsProvider;
    this.contentUrlsProvider = contentUrlsProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SerieDownloader get() {
    // Every call produces a new SerieDownloader, since provideInstance ends in a constructor call.
    // A SeriesDownloadService_Factory wired to this factory gets a separate downloader for each
    // service it builds.
    return provideInstance(gsonProvider, appPreferencesProvider, savedSeriesRepositoryProvider, seriesServiceProvider, exerciseServiceProvider, networkServiceProvider, eventBusProvider, mediaUrlsProvider, contentUrlsProvider, fileDownloaderProvider, storageServiceProvider, savedMediaRepositoryProvider, contextProvider, loggerProvider);
  }

  public static SerieDownloader provideInstance(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<ContentUrlsProvider> contentUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    // Java evaluates the arguments left to right, so gson is resolved first and logger last. If
    // any provider throws, the remaining ones are not asked and no SerieDownloader is constructed.
    return new SerieDownloader(gsonProvider.get(), appPreferencesProvider.get(), savedSeriesRepositoryProvider.get(), seriesServiceProvider.get(), exerciseServiceProvider.get(), networkServiceProvider.get(), eventBusProvider.get(), mediaUrlsProvider.get(), contentUrlsProvider.get(), fileDownloaderProvider.get(), storageServiceProvider.get(), savedMediaRepositoryProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  /**
   * Static counterpart of the public constructor, returning a factory over exactly the fourteen
   * providers passed in.
   */
  public static SerieDownloader_Factory create(Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SeriesService> seriesServiceProvider,
      Provider<ExerciseService> exerciseServiceProvider,
      Provider<NetworkService> networkServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<ContentUrlsProvider> contentUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new SerieDownloader_Factory(gsonProvider, appPreferencesProvider, savedSeriesRepositoryProvider, seriesServiceProvider, exerciseServiceProvider, networkServiceProvider, eventBusProvider, mediaUrlsProvider, contentUrlsProvider, fileDownloaderProvider, storageServiceProvider, savedMediaRepositoryProvider, contextProvider, loggerProvider);
  }

  /**
   * Takes fully resolved values and calls the constructor at once, so no provider is involved and
   * nothing is deferred.
   */
  public static SerieDownloader newSerieDownloader(Gson gson, AppPreferences appPreferences,
      SavedSeriesRepository savedSeriesRepository, SeriesService seriesService,
      ExerciseService exerciseService, NetworkService networkService, EventBus eventBus,
      MediaUrlsProvider mediaUrlsProvider, ContentUrlsProvider contentUrlsProvider,
      FileDownloader fileDownloader, StorageService storageService,
      SavedMediaRepository savedMediaRepository, Context context, Logger logger) {
    return new SerieDownloader(gson, appPreferences, savedSeriesRepository, seriesService, exerciseService, networkService, eventBus, mediaUrlsProvider, contentUrlsProvider, fileDownloader, storageService, savedMediaRepository, context, logger);
  }
}

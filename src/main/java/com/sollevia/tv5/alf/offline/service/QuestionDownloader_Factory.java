/*
 * Builds QuestionDownloader objects from ten javax.inject providers, covering JSON handling, three
 * saved-content repositories, URL and file download helpers, storage, network, preferences and
 * logging. create or the constructor keeps the providers unresolved. get routes through
 * provideInstance, which takes one value from each provider in declaration order and passes them
 * to the QuestionDownloader constructor. newQuestionDownloader builds one from values that are
 * already resolved. The factory holds no state beyond the final provider fields.
 */
package com.sollevia.tv5.alf.offline.service;

import com.google.gson.Gson;
import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDownloader_Factory implements Factory<QuestionDownloader> {
  /**
   * Every field stays a provider so that resolution waits until get. Each get call asks each
   * provider again, and whether the objects are shared between downloaders depends on the scoping
   * of each provider.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SavedQuestionRepository> savedQuestionRepositoryProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  private final Provider<SavedSimulationRepository> savedSimulationRepositoryProvider;

  /**
   * The field name matches the MediaUrlsProvider type, but the field is a javax Provider wrapping
   * it. The constructor therefore receives mediaUrlsProvider.get(), not the field itself.
   */
  private final Provider<MediaUrlsProvider> mediaUrlsProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Assigns the ten references without calling get, so wiring the graph does not create any
   * dependency. The argument order is the same one provideInstance and the QuestionDownloader
   * constructor use.
   */
  public QuestionDownloader_Factory(Provider<Gson> gsonProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    this.gsonProvider = gsonProvider;
    this.savedQuestionRepositoryProvider = savedQuestionRepositoryProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.savedSimulationRepositoryProvider = savedSimulationRepositoryProvider;
    this.mediaUrlsProvider = mediaUrlsProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QuestionDownloader get() {
    // Each call builds a separate QuestionDownloader, because provideInstance ends in a
    // constructor call. A QuestionDownloadService_Factory that takes this factory as its
    // downloader provider would therefore receive a fresh downloader for every service it builds.
    return provideInstance(gsonProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, mediaUrlsProvider, fileDownloaderProvider, storageServiceProvider, networkServiceProvider, preferencesProvider, loggerProvider);
  }

  public static QuestionDownloader provideInstance(Provider<Gson> gsonProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so gson is resolved first and logger last. An
    // exception from any provider stops the call before later providers are asked and before the
    // constructor runs.
    return new QuestionDownloader(gsonProvider.get(), savedQuestionRepositoryProvider.get(), savedMediaRepositoryProvider.get(), savedSimulationRepositoryProvider.get(), mediaUrlsProvider.get(), fileDownloaderProvider.get(), storageServiceProvider.get(), networkServiceProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }

  /**
   * Static equivalent of the public constructor, returning a factory that wraps exactly the
   * providers given.
   */
  public static QuestionDownloader_Factory create(Provider<Gson> gsonProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<MediaUrlsProvider> mediaUrlsProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    return new QuestionDownloader_Factory(gsonProvider, savedQuestionRepositoryProvider, savedMediaRepositoryProvider, savedSimulationRepositoryProvider, mediaUrlsProvider, fileDownloaderProvider, storageServiceProvider, networkServiceProvider, preferencesProvider, loggerProvider);
  }

  public static QuestionDownloader newQuestionDownloader(Gson gson,
      SavedQuestionRepository savedQuestionRepository,
      SavedMediaRepository savedMediaRepository,
      SavedSimulationRepository savedSimulationRepository, MediaUrlsProvider mediaUrlsProvider,
      FileDownloader fileDownloader, StorageService storageService,
      NetworkService networkService, AppPreferences preferences, Logger logger) {
    // Builds the downloader directly from ready values and bypasses every provider, so nothing is
    // deferred.
    return new QuestionDownloader(gson, savedQuestionRepository, savedMediaRepository, savedSimulationRepository, mediaUrlsProvider, fileDownloader, storageService, networkService, preferences, logger);
  }
}

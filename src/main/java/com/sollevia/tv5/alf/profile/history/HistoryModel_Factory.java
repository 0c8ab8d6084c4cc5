/*
 * Builds HistoryModel instances for Dagger from providers of four services: persistent series,
 * series state, download management and language. get hands the stored providers to the static
 * provideInstance. provideInstance resolves each one and passes the results to the HistoryModel
 * constructor. The factory keeps no instance of its own, so each get() constructs a fresh model.
 * newHistoryModel builds a model from services the caller has already resolved, without touching
 * any provider.
 */
package com.sollevia.tv5.alf.profile.history;

import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only the four providers, which are never replaced after construction.
 */
public final class HistoryModel_Factory implements Factory<HistoryModel> {
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public HistoryModel_Factory(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public HistoryModel get() {
    // Delegates to the static form so both paths build the model the same way.
    return provideInstance(persistentSeriesServiceProvider, seriesStateServiceProvider, downloadManagementServiceProvider, languageServiceProvider);
  }

  /**
   * Resolves the providers in the constructor's parameter order: persistent series, series state,
   * download management, language. A provider that throws stops construction before any model
   * exists.
   */
  public static HistoryModel provideInstance(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new HistoryModel(persistentSeriesServiceProvider.get(), seriesStateServiceProvider.get(), downloadManagementServiceProvider.get(), languageServiceProvider.get());
  }

  /**
   * Wraps the providers in a new factory. Nothing is resolved here.
   */
  public static HistoryModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new HistoryModel_Factory(persistentSeriesServiceProvider, seriesStateServiceProvider, downloadManagementServiceProvider, languageServiceProvider);
  }

  /**
   * Skips providers entirely and passes the arguments to the HistoryModel constructor exactly as
   * given.
   */
  public static HistoryModel newHistoryModel(
      PersistentSeriesService persistentSeriesService, SeriesStateService seriesStateService,
      DownloadManagementService downloadManagementService, LanguageService languageService) {
    return new HistoryModel(persistentSeriesService, seriesStateService, downloadManagementService, languageService);
  }
}

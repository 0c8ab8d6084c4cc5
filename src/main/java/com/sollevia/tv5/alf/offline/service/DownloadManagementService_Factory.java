/*
 * Assembles a DownloadManagementService from eleven dependencies: four repositories of saved
 * series, questions, simulations and media, the series and question download services, storage,
 * preferences, the Android Context, the logger and the event bus. The factory stores providers for
 * all of them and resolves them only when get() runs, through provideInstance, so each get()
 * returns a newly constructed service. newDownloadManagementService takes values that are already
 * resolved and calls the same constructor.
 */
package com.sollevia.tv5.alf.offline.service;

import android.content.Context;

import com.sollevia.core.db.SavedMediaRepository;
import com.sollevia.core.db.SavedQuestionRepository;
import com.sollevia.core.db.SavedSeriesRepository;
import com.sollevia.core.db.SavedSimulationRepository;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.storage.StorageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadManagementService_Factory implements Factory<DownloadManagementService> {
  /**
   * The four repository providers come first because the service constructor lists them first;
   * argument order in every method here follows that constructor.
   */
  private final Provider<SavedSeriesRepository> savedSeriesRepositoryProvider;

  private final Provider<SavedQuestionRepository> savedQuestionRepositoryProvider;

  private final Provider<SavedSimulationRepository> savedSimulationRepositoryProvider;

  private final Provider<SavedMediaRepository> savedMediaRepositoryProvider;

  /**
   * Download services from this package; whether get() hands back a shared instance depends on the
   * provider passed in, not on this factory.
   */
  private final Provider<SeriesDownloadService> seriesDownloadServiceProvider;

  private final Provider<QuestionDownloadService> questionDownloadServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Android Context passed on unchanged; the factory itself never calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores references; a null provider is not detected here and fails later, when get() is
   * called on it.
   */
  public DownloadManagementService_Factory(
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SeriesDownloadService> seriesDownloadServiceProvider,
      Provider<QuestionDownloadService> questionDownloadServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    this.savedSeriesRepositoryProvider = savedSeriesRepositoryProvider;
    this.savedQuestionRepositoryProvider = savedQuestionRepositoryProvider;
    this.savedSimulationRepositoryProvider = savedSimulationRepositoryProvider;
    this.savedMediaRepositoryProvider = savedMediaRepositoryProvider;
    this.seriesDownloadServiceProvider = seriesDownloadServiceProvider;
    this.questionDownloadServiceProvider = questionDownloadServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Delegates to the static provideInstance, so the instance path and the static path build the
   * service the same way.
   */
  @Override
  public DownloadManagementService get() {
    return provideInstance(
        savedSeriesRepositoryProvider,
        savedQuestionRepositoryProvider,
        savedSimulationRepositoryProvider,
        savedMediaRepositoryProvider,
        seriesDownloadServiceProvider,
        questionDownloadServiceProvider,
        storageServiceProvider,
        preferencesProvider,
        contextProvider,
        loggerProvider,
        eventBusProvider);
  }

  /**
   * Calls get() on each provider exactly once, first to last, before the constructor runs; a
   * provider that throws aborts creation and no service is built. The eleven parameter types are
   * all distinct, so swapping two of them does not compile.
   */
  public static DownloadManagementService provideInstance(
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SeriesDownloadService> seriesDownloadServiceProvider,
      Provider<QuestionDownloadService> questionDownloadServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new DownloadManagementService(
        savedSeriesRepositoryProvider.get(),
        savedQuestionRepositoryProvider.get(),
        savedSimulationRepositoryProvider.get(),
        savedMediaRepositoryProvider.get(),
        seriesDownloadServiceProvider.get(),
        questionDownloadServiceProvider.get(),
        storageServiceProvider.get(),
        preferencesProvider.get(),
        contextProvider.get(),
        loggerProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Wraps the providers in a new factory without touching them, so creating the factory resolves
   * no dependency yet.
   */
  public static DownloadManagementService_Factory create(
      Provider<SavedSeriesRepository> savedSeriesRepositoryProvider,
      Provider<SavedQuestionRepository> savedQuestionRepositoryProvider,
      Provider<SavedSimulationRepository> savedSimulationRepositoryProvider,
      Provider<SavedMediaRepository> savedMediaRepositoryProvider,
      Provider<SeriesDownloadService> seriesDownloadServiceProvider,
      Provider<QuestionDownloadService> questionDownloadServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<EventBus> eventBusProvider) {
    return new DownloadManagementService_Factory(
        savedSeriesRepositoryProvider,
        savedQuestionRepositoryProvider,
        savedSimulationRepositoryProvider,
        savedMediaRepositoryProvider,
        seriesDownloadServiceProvider,
        questionDownloadServiceProvider,
        storageServiceProvider,
        preferencesProvider,
        contextProvider,
        loggerProvider,
        eventBusProvider);
  }

  /**
   * Builds the service directly from resolved values, for callers working outside the providers;
   * each call constructs a new instance.
   */
  public static DownloadManagementService newDownloadManagementService(
      SavedSeriesRepository savedSeriesRepository,
      SavedQuestionRepository savedQuestionRepository,
      SavedSimulationRepository savedSimulationRepository,
      SavedMediaRepository savedMediaRepository,
      SeriesDownloadService seriesDownloadService,
      QuestionDownloadService questionDownloadService,
      StorageService storageService,
      AppPreferences preferences,
      Context context,
      Logger logger,
      EventBus eventBus) {
    return new DownloadManagementService(
        savedSeriesRepository,
        savedQuestionRepository,
        savedSimulationRepository,
        savedMediaRepository,
        seriesDownloadService,
        questionDownloadService,
        storageService,
        preferences,
        context,
        logger,
        eventBus);
  }
}

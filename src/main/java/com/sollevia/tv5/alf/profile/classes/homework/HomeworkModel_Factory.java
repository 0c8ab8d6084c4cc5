/*
 * Builds HomeworkModel instances for Dagger from five service providers. get delegates to
 * provideInstance, which resolves each provider and calls the HomeworkModel constructor, so every
 * call yields a new model; any caching has to come from whatever wraps this factory. create and
 * the constructor only store the providers. newHomeworkModel takes services that are already
 * resolved, for callers that bypass providers.
 */
package com.sollevia.tv5.alf.profile.classes.homework;

import com.sollevia.alf.classes.service.ClassesService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.network.NetworkService;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkModel_Factory implements Factory<HomeworkModel> {
  private final Provider<PersistentSeriesService> seriesServiceProvider;

  private final Provider<ClassesService> classesServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  /**
   * Only stores the providers and resolves nothing, so a missing or failing binding first shows up
   * on the first get.
   */
  public HomeworkModel_Factory(Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<ClassesService> classesServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.classesServiceProvider = classesServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public HomeworkModel get() {
    return provideInstance(seriesServiceProvider, classesServiceProvider, networkServiceProvider, downloadManagementServiceProvider, languageServiceProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: series,
   * classes, network, download management, language. If one throws, the ones before it have
   * already run and no model is built.
   */
  public static HomeworkModel provideInstance(
      Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<ClassesService> classesServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new HomeworkModel(seriesServiceProvider.get(), classesServiceProvider.get(), networkServiceProvider.get(), downloadManagementServiceProvider.get(), languageServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static HomeworkModel_Factory create(
      Provider<PersistentSeriesService> seriesServiceProvider,
      Provider<ClassesService> classesServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<LanguageService> languageServiceProvider) {
    return new HomeworkModel_Factory(seriesServiceProvider, classesServiceProvider, networkServiceProvider, downloadManagementServiceProvider, languageServiceProvider);
  }

  /**
   * Skips the providers entirely and passes the arguments to the constructor in the same order as
   * provideInstance does, so callers must keep that order.
   */
  public static HomeworkModel newHomeworkModel(PersistentSeriesService seriesService,
      ClassesService classesService, NetworkService networkService,
      DownloadManagementService downloadManagementService, LanguageService languageService) {
    return new HomeworkModel(seriesService, classesService, networkService, downloadManagementService, languageService);
  }
}

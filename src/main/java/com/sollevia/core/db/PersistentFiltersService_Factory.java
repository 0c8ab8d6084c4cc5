/*
 * Assembles PersistentFiltersService from four collaborators: a series state service, a download
 * management service, an ApiClient and an advancement level service. get() hands the stored
 * providers to provideInstance, which resolves them in constructor order and passes the results
 * straight through. create only captures the providers, so nothing is built until get() runs, and
 * newPersistentFiltersService lets a caller supply the four objects directly. Unlike the
 * repository factories in this package, this one takes no DatabaseHelper or Logger.
 */
package com.sollevia.core.db;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.tv5.alf.api.ApiClient;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentFiltersService_Factory implements Factory<PersistentFiltersService> {
  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * The field name uses "level" while the type is AdvancementLevelService; both name the same
   * dependency, the fourth constructor argument.
   */
  private final Provider<AdvancementLevelService> levelServiceProvider;

  public PersistentFiltersService_Factory(
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.apiClientProvider = apiClientProvider;
    this.levelServiceProvider = levelServiceProvider;
  }

  @Override
  public PersistentFiltersService get() {
    // Each call yields a new PersistentFiltersService, because neither get() nor provideInstance
    // keeps the previous result.
    return provideInstance(
        seriesStateServiceProvider,
        downloadManagementServiceProvider,
        apiClientProvider,
        levelServiceProvider);
  }

  public static PersistentFiltersService provideInstance(
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    // The four get() calls run in argument order, so a failure in the series state provider stops
    // the remaining three from being resolved.
    return new PersistentFiltersService(
        seriesStateServiceProvider.get(),
        downloadManagementServiceProvider.get(),
        apiClientProvider.get(),
        levelServiceProvider.get());
  }

  public static PersistentFiltersService_Factory create(
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AdvancementLevelService> levelServiceProvider) {
    return new PersistentFiltersService_Factory(
        seriesStateServiceProvider,
        downloadManagementServiceProvider,
        apiClientProvider,
        levelServiceProvider);
  }

  /**
   * The parameter order must match the PersistentFiltersService constructor exactly, since the
   * arguments are forwarded positionally with no conversion.
   */
  public static PersistentFiltersService newPersistentFiltersService(
      SeriesStateService seriesStateService,
      DownloadManagementService downloadManagementService,
      ApiClient apiClient,
      AdvancementLevelService levelService) {
    return new PersistentFiltersService(
        seriesStateService, downloadManagementService, apiClient, levelService);
  }
}

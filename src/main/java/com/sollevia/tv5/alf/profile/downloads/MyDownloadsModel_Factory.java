/*
 * Builds MyDownloadsModel objects from six dependencies: download management, series state, a Gson
 * instance, a language service, storage and app preferences. get() passes the stored providers to
 * provideInstance, which resolves them and calls the model constructor in that fixed order. create
 * only stores providers, while newMyDownloadsModel takes values that are already resolved. Nothing
 * is cached here, so each get() call constructs a new model.
 */
package com.sollevia.tv5.alf.profile.downloads;

import com.google.gson.Gson;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.storage.StorageService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDownloadsModel_Factory implements Factory<MyDownloadsModel> {
  /**
   * Keeping providers rather than values means no dependency is obtained until a model is
   * requested.
   */
  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LanguageService> langServiceProvider;

  private final Provider<StorageService> storageServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MyDownloadsModel_Factory(
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider, Provider<Gson> gsonProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.gsonProvider = gsonProvider;
    this.langServiceProvider = langServiceProvider;
    this.storageServiceProvider = storageServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Delegates to the static provideInstance, so the instance path and the static path share one
   * construction step.
   */
  @Override
  public MyDownloadsModel get() {
    return provideInstance(downloadManagementServiceProvider, seriesStateServiceProvider, gsonProvider, langServiceProvider, storageServiceProvider, preferencesProvider);
  }

  public static MyDownloadsModel provideInstance(
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider, Provider<Gson> gsonProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    // Arguments are evaluated left to right, so the download management service is obtained first
    // and preferences last. If any get() throws, no model is built and the values already obtained
    // go unused.
    return new MyDownloadsModel(downloadManagementServiceProvider.get(), seriesStateServiceProvider.get(), gsonProvider.get(), langServiceProvider.get(), storageServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores the six providers without resolving any of them; resolution waits until get().
   */
  public static MyDownloadsModel_Factory create(
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<SeriesStateService> seriesStateServiceProvider, Provider<Gson> gsonProvider,
      Provider<LanguageService> langServiceProvider,
      Provider<StorageService> storageServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MyDownloadsModel_Factory(downloadManagementServiceProvider, seriesStateServiceProvider, gsonProvider, langServiceProvider, storageServiceProvider, preferencesProvider);
  }

  /**
   * Bypasses the providers entirely. The caller must supply resolved values in the constructor's
   * order.
   */
  public static MyDownloadsModel newMyDownloadsModel(
      DownloadManagementService downloadManagementService,
      SeriesStateService seriesStateService, Gson gson, LanguageService langService,
      StorageService storageService, AppPreferences preferences) {
    return new MyDownloadsModel(downloadManagementService, seriesStateService, gson, langService, storageService, preferences);
  }
}

/*
 * Builds HomeFragmentModel objects from eight service providers captured at construction. get
 * forwards the stored providers to provideInstance, which calls get on each one and passes the
 * eight results to the HomeFragmentModel constructor in constructor order. Nothing built is
 * cached, so each get produces a fresh model. create builds the factory without resolving any
 * provider, and newHomeFragmentModel builds a model directly from resolved services.
 */
package com.sollevia.tv5.alf.home;

import com.sollevia.alf.account.AccountService;
import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.core.series.PersistentSeriesService;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  /**
   * Each provider field is assigned once in the constructor and read only when a model is built.
   */
  private final Provider<PersistentSeriesService> persistentSeriesServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<LanguageService> langServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PersistentFiltersService> filtersServiceProvider;

  public HomeFragmentModel_Factory(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider) {
    // Providers are stored as given, with no null checks. A null provider therefore fails only
    // when get is first called on it, as a NullPointerException inside provideInstance.
    this.persistentSeriesServiceProvider = persistentSeriesServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.langServiceProvider = langServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.filtersServiceProvider = filtersServiceProvider;
  }

  @Override
  public HomeFragmentModel get() {  
    // All eight parameter types differ, so reordering the providers here or in provideInstance is
    // caught at compile time.
    return provideInstance(persistentSeriesServiceProvider, downloadManagementServiceProvider, levelServiceProvider, langServiceProvider, preferencesProvider, seriesStateServiceProvider, accountServiceProvider, filtersServiceProvider);
  }

  public static HomeFragmentModel provideInstance(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider) {  
    // Each get runs left to right through this argument list. If a later provider such as the
    // account or filters provider throws, the services resolved before it have already been
    // obtained, but no model is returned.
    return new HomeFragmentModel(persistentSeriesServiceProvider.get(), downloadManagementServiceProvider.get(), levelServiceProvider.get(), langServiceProvider.get(), preferencesProvider.get(), seriesStateServiceProvider.get(), accountServiceProvider.get(), filtersServiceProvider.get());
  }

  public static HomeFragmentModel_Factory create(
      Provider<PersistentSeriesService> persistentSeriesServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider,
      Provider<LanguageService> langServiceProvider, Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<PersistentFiltersService> filtersServiceProvider) {  
    // Only stores the providers. The first service lookup happens at the first get.
    return new HomeFragmentModel_Factory(persistentSeriesServiceProvider, downloadManagementServiceProvider, levelServiceProvider, langServiceProvider, preferencesProvider, seriesStateServiceProvider, accountServiceProvider, filtersServiceProvider);
  }

  public static HomeFragmentModel newHomeFragmentModel(
      PersistentSeriesService persistentSeriesService,
      DownloadManagementService downloadManagementService,
      AdvancementLevelService levelService, LanguageService langService,
      AppPreferences preferences, SeriesStateService seriesStateService,
      AccountService accountService, PersistentFiltersService filtersService) {  
    // Constructs a model from eight services the caller has already resolved, with no provider
    // involved, using the same argument order as provideInstance.
    return new HomeFragmentModel(persistentSeriesService, downloadManagementService, levelService, langService, preferences, seriesStateService, accountService, filtersService);
  }
}

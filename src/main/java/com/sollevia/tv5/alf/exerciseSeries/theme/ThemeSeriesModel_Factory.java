/*
 * Builds ThemeSeriesModel objects from seven providers given to the constructor or to create. get
 * hands the stored providers to provideInstance, which calls get on each one in parameter order
 * and passes the seven results to the ThemeSeriesModel constructor. The factory keeps no built
 * model, so every get call constructs a new one. newThemeSeriesModel takes services that are
 * already resolved and does no provider lookups.
 */
package com.sollevia.tv5.alf.exerciseSeries.theme;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.series.SeriesService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSeriesModel_Factory implements Factory<ThemeSeriesModel> {
  /**
   * The seven provider fields are set once in the constructor and are read only when get builds a
   * model.
   */
  private final Provider<SeriesService> seriesServiceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SeriesStateService> seriesStateServiceProvider;

  private final Provider<DownloadManagementService> downloadManagementServiceProvider;

  private final Provider<AdvancementLevelService> levelServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public ThemeSeriesModel_Factory(Provider<SeriesService> seriesServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
      Provider<LanguageService> languageServiceProvider) {
    this.seriesServiceProvider = seriesServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.seriesStateServiceProvider = seriesStateServiceProvider;
    this.downloadManagementServiceProvider = downloadManagementServiceProvider;
    this.levelServiceProvider = levelServiceProvider;
    this.loggerProvider = loggerProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public ThemeSeriesModel get() {  
    // The seven parameter types are all different, so passing the providers in the wrong order
    // fails to compile instead of wiring in the wrong service.
    return provideInstance(seriesServiceProvider, preferencesProvider, seriesStateServiceProvider, downloadManagementServiceProvider, levelServiceProvider, loggerProvider, languageServiceProvider);
  }

  public static ThemeSeriesModel provideInstance(Provider<SeriesService> seriesServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
      Provider<LanguageService> languageServiceProvider) {  
    // Arguments are resolved left to right, from the series service to the language service. If
    // one provider throws, the providers after it are never asked and no model is created.
    return new ThemeSeriesModel(seriesServiceProvider.get(), preferencesProvider.get(), seriesStateServiceProvider.get(), downloadManagementServiceProvider.get(), levelServiceProvider.get(), loggerProvider.get(), languageServiceProvider.get());
  }

  public static ThemeSeriesModel_Factory create(Provider<SeriesService> seriesServiceProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<SeriesStateService> seriesStateServiceProvider,
      Provider<DownloadManagementService> downloadManagementServiceProvider,
      Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
      Provider<LanguageService> languageServiceProvider) {  
    // create only stores the providers, and nothing is resolved until get is called.
    return new ThemeSeriesModel_Factory(seriesServiceProvider, preferencesProvider, seriesStateServiceProvider, downloadManagementServiceProvider, levelServiceProvider, loggerProvider, languageServiceProvider);
  }

  public static ThemeSeriesModel newThemeSeriesModel(SeriesService seriesService,
      AppPreferences preferences, SeriesStateService seriesStateService,
      DownloadManagementService downloadManagementService, AdvancementLevelService levelService,
      Logger logger, LanguageService languageService) {  
    // A caller that already holds all seven services can build a model here without any providers.
    // The argument order is the same as in provideInstance.
    return new ThemeSeriesModel(seriesService, preferences, seriesStateService, downloadManagementService, levelService, logger, languageService);
  }
}

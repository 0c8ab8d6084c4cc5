/*
 * Builds ParcourSeriesModel objects from seven collaborators: persistent filters, app preferences,
 * series state, download management, advancement level, logger and language service. The
 * constructor only stores the providers. They are resolved when get() calls provideInstance, one
 * get() each in constructor order, and each call produces a new model. newParcourSeriesModel
 * performs the same construction from values already obtained, and create wraps the providers into
 * a factory.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.extension.Logger;
import com.sollevia.core.preferences.AppPreferences;
import com.sollevia.tv5.alf.offline.service.DownloadManagementService;
import com.sollevia.tv5.alf.service.SeriesStateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParcourSeriesModel_Factory implements Factory<ParcourSeriesModel> {
	/**
	 * The seven fields are declared in the order the model constructor takes its arguments, which
	 * is the order provideInstance passes them on.
	 */
	private final Provider<PersistentFiltersService> filtersServiceProvider;

	private final Provider<AppPreferences> preferencesProvider;

	private final Provider<SeriesStateService> seriesStateServiceProvider;

	private final Provider<DownloadManagementService> downloadManagementServiceProvider;

	private final Provider<AdvancementLevelService> levelServiceProvider;

	private final Provider<Logger> loggerProvider;

	private final Provider<LanguageService> languageServiceProvider;

	public ParcourSeriesModel_Factory(Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<SeriesStateService> seriesStateServiceProvider,
			Provider<DownloadManagementService> downloadManagementServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
			Provider<LanguageService> languageServiceProvider) {
		this.filtersServiceProvider = filtersServiceProvider;
		this.preferencesProvider = preferencesProvider;
		this.seriesStateServiceProvider = seriesStateServiceProvider;
		this.downloadManagementServiceProvider = downloadManagementServiceProvider;
		this.levelServiceProvider = levelServiceProvider;
		this.loggerProvider = loggerProvider;
		this.languageServiceProvider = languageServiceProvider;
	}

	/**
	 * Nothing is cached between calls, so two calls yield two separate models.
	 */
	@Override
	public ParcourSeriesModel get() {
		return provideInstance(filtersServiceProvider, preferencesProvider,
				seriesStateServiceProvider, downloadManagementServiceProvider, levelServiceProvider,
				loggerProvider, languageServiceProvider);
	}

	public static ParcourSeriesModel provideInstance(
			Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<SeriesStateService> seriesStateServiceProvider,
			Provider<DownloadManagementService> downloadManagementServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
			Provider<LanguageService> languageServiceProvider) {
		// All seven parameter types differ, so a misplaced argument fails to compile rather than
		// wiring the wrong service. The providers are resolved left to right, so an exception from
		// one leaves the later ones untouched.
		return new ParcourSeriesModel(filtersServiceProvider.get(), preferencesProvider.get(),
				seriesStateServiceProvider.get(), downloadManagementServiceProvider.get(),
				levelServiceProvider.get(), loggerProvider.get(), languageServiceProvider.get());
	}

	/**
	 * Building the factory resolves nothing, so a broken dependency appears only when get() runs.
	 */
	public static ParcourSeriesModel_Factory create(
			Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> preferencesProvider,
			Provider<SeriesStateService> seriesStateServiceProvider,
			Provider<DownloadManagementService> downloadManagementServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider, Provider<Logger> loggerProvider,
			Provider<LanguageService> languageServiceProvider) {
		return new ParcourSeriesModel_Factory(filtersServiceProvider, preferencesProvider,
				seriesStateServiceProvider, downloadManagementServiceProvider, levelServiceProvider,
				loggerProvider, languageServiceProvider);
	}

	/**
	 * The preferences value is called appPreferences here and preferencesProvider in the fields.
	 * Both are AppPreferences and go into the second constructor slot.
	 */
	public static ParcourSeriesModel newParcourSeriesModel(
			PersistentFiltersService filtersService, AppPreferences appPreferences,
			SeriesStateService seriesStateService,
			DownloadManagementService downloadManagementService,
			AdvancementLevelService levelService, Logger logger,
			LanguageService languageService) {
		return new ParcourSeriesModel(filtersService, appPreferences, seriesStateService,
				downloadManagementService, levelService, logger, languageService);
	}
}

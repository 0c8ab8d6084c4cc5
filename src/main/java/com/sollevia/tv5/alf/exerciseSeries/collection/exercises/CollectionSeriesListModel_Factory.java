/*
 * Builds CollectionSeriesListModel objects from four services: language, advancement level,
 * persistent filters and app preferences. get() delegates to provideInstance, which resolves each
 * provider once and passes the results to the model's constructor in that fixed order.
 * newCollectionSeriesListModel does the same construction from values already obtained. create
 * only wraps the providers into a factory.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises;

import com.sollevia.alf.preferences.AdvancementLevelService;
import com.sollevia.alf.preferences.LanguageService;
import com.sollevia.core.db.PersistentFiltersService;
import com.sollevia.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionSeriesListModel_Factory implements Factory<CollectionSeriesListModel> {
	private final Provider<LanguageService> langServiceProvider;

	private final Provider<AdvancementLevelService> levelServiceProvider;

	private final Provider<PersistentFiltersService> filtersServiceProvider;

	private final Provider<AppPreferences> appPreferencesProvider;

	public CollectionSeriesListModel_Factory(Provider<LanguageService> langServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider,
			Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> appPreferencesProvider) {
		this.langServiceProvider = langServiceProvider;
		this.levelServiceProvider = levelServiceProvider;
		this.filtersServiceProvider = filtersServiceProvider;
		this.appPreferencesProvider = appPreferencesProvider;
	}

	/**
	 * Each call resolves the providers again and constructs a fresh model, so the factory itself
	 * holds no model between calls.
	 */
	@Override
	public CollectionSeriesListModel get() {
		return provideInstance(langServiceProvider, levelServiceProvider, filtersServiceProvider,
				appPreferencesProvider);
	}

	public static CollectionSeriesListModel provideInstance(
			Provider<LanguageService> langServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider,
			Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> appPreferencesProvider) {
		// The argument order must match the model constructor's parameters. The providers are
		// resolved left to right, so a provider that throws stops construction before the later
		// ones are consulted.
		return new CollectionSeriesListModel(langServiceProvider.get(), levelServiceProvider.get(),
				filtersServiceProvider.get(), appPreferencesProvider.get());
	}

	public static CollectionSeriesListModel_Factory create(
			Provider<LanguageService> langServiceProvider,
			Provider<AdvancementLevelService> levelServiceProvider,
			Provider<PersistentFiltersService> filtersServiceProvider,
			Provider<AppPreferences> appPreferencesProvider) {
		return new CollectionSeriesListModel_Factory(langServiceProvider, levelServiceProvider,
				filtersServiceProvider, appPreferencesProvider);
	}

	/**
	 * No provider is involved here, so the same service objects can be handed to several models.
	 */
	public static CollectionSeriesListModel newCollectionSeriesListModel(
			LanguageService langService, AdvancementLevelService levelService,
			PersistentFiltersService filtersService, AppPreferences appPreferences) {
		return new CollectionSeriesListModel(langService, levelService, filtersService,
				appPreferences);
	}
}

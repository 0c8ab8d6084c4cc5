/*
 * Supplies the collection screen's data by reading the selected level and current language from
 * their services and running the collection filter query through the persistent filters service.
 * The query runs inside loadAsync from BaseModel, and the result comes back as a Single.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

import javax.inject.Inject

class CollectionSeriesModel @Inject constructor(
        private val filtersService: PersistentFiltersService,
        private val preferences: AppPreferences,
        private val levelService: AdvancementLevelService,
        private val languageService: LanguageService
) : BaseModel(), CollectionSeriesContract.Model {

    override fun getSelectedLevel(): Level? =
            levelService.getSelectedLevel()

    override fun getSelectedLanguage(): Language =
            languageService.currentLanguage

    override fun filterCollectionSeries(paramValues: String?, filter: FilterQuery?): Single<FilterCollectionSeries> {
        return loadAsync {
            // When no level is selected, the query falls back to A1. A null paramValues becomes an
            // empty string, and the filter is passed on unchanged, including when it is null.
            filtersService.filterCollectionSeries(
                    Level.findIntId(getSelectedLevel() ?: Level.A1),
                    paramValues ?: "",
                    filter
            )
        }
    }
}

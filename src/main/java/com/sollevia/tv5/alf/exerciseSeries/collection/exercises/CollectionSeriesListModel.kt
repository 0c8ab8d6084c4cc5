/*
 * Implements the list Model as a thin read-through over injected services. Each getter returns the
 * service's current value on every call, and nothing is cached here.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.Sort
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

class CollectionSeriesListModel @Inject constructor(
    private val langService: LanguageService,
    private val levelService: AdvancementLevelService,
    private val filtersService: PersistentFiltersService,
    private val appPreferences: AppPreferences,
) : BaseModel(), CollectionSeriesListContract.Model {

    override fun getSelectedLanguage(): Language = langService.getCurrentLanguage()

    override fun getSelectedLevel(): Level? = levelService.selectedLevel

    /**
     * Yields null when the filters service has no available filters loaded, through the safe call.
     */
    override fun getSortOptions(): Sort? = filtersService.availableFilters?.sorts
    override fun getLastQuery(): FilterQuery? = filtersService.lastCollectionQuery

    /**
     * Reads the preference anew on each call.
     */
    override fun getExercisesDisplayed() : Boolean = appPreferences.exercisesDisplayed.get()


}

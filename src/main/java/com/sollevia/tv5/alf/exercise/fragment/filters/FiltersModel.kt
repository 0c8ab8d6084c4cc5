/*
 * Serves filter-screen data by delegating to three injected services. Persisted filter state and
 * the page counter come from PersistentFiltersService, the language from LanguageService and the
 * level from AdvancementLevelService. The class holds no state of its own.
 */
package com.sollevia.tv5.alf.exercise.fragment.filters

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.model.BaseModel
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

class FiltersModel @Inject constructor(private val filtersService: PersistentFiltersService, private val languageService: LanguageService, private val levelService: AdvancementLevelService) : BaseModel(), FiltersContract.Model {

    override fun resetPageCounter() {
        return filtersService.forcePageCounterReset()
    }

    override fun gettPageCounter(): Int? {
        return filtersService.getPageCollectionCounter()
    }

    /**
     * The getter runs on each access, so nothing is cached here.
     */
    override val lastQuery: FilterQuery? get() = filtersService.lastQuery

    override fun getFilters(): List<Filter> {
        // A null availableFilters yields an empty list, so callers never receive null.
        return filtersService.availableFilters?.filters ?: emptyList()
    }

    /**
     * Narrows the interface's nullable return type to a non-null Language, which Kotlin permits in
     * an override.
     */
    override fun getSelectedLanguage(): Language {
        return languageService.getCurrentLanguage()
    }

    override fun getSelectedLevel(): Level? {
        return levelService.selectedLevel
    }

    override fun saveParcourFilterName(name: String) {
        filtersService.parcourFilterName = name
    }
}

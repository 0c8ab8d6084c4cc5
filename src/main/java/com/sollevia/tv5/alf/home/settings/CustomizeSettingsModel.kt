/*
 * Exposes the home-page customization settings to the settings screen by passing each read and
 * write to injected services. These cover which home sections are shown, the interest and skill
 * filters, the current token, the language and the level. Every property is a custom getter with
 * no backing field, so each access reads the current stored value and nothing is cached here. Only
 * filters does more than delegate: it wraps the blocking available-filters lookup in a Single that
 * runs on subscription.
 */
package com.sollevia.tv5.alf.home.settings

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.AdvancementLevelService
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.preferences.SettingsHomeService
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.db.PersistentFiltersService
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

import javax.inject.Inject

class CustomizeSettingsModel @Inject constructor(
    private val filtersService: PersistentFiltersService,
    private val languageService: LanguageService,
    private val levelService: AdvancementLevelService,
    private val settingsHomeService: SettingsHomeService,
    private val preferences: AppPreferences
) : BaseModel(), CustomizeSettingsContract.Model {

    /**
     * Read from preferences on every access, so a token change is visible at once.
     */
    override val currentToken: String get() = preferences.userToken.get()


    override val lastQuery: FilterQuery? get() = filtersService.lastQuery

    /**
     * Single.create defers the lookup until subscription, so the subscriber's scheduler decides
     * the thread. Each access of this getter builds a new Single, and each subscription repeats
     * the lookup.
     */
    override val filters: Single<List<Filter>> get() = Single.create<List<Filter>> { emitter ->
        try {
            val availableFilters = filtersService.getAvailableFiltersWithReturn()
            // A null result from the service becomes an empty list, so subscribers get success
            // with no filters rather than an error.
            val filters = availableFilters?.filters ?: emptyList()
            emitter.onSuccess(filters)
        } catch (e: Exception) {
            // tryOnError is used so that an error arriving after the subscriber has disposed is
            // dropped, not routed to the global RxJava error handler.
            emitter.tryOnError(e)
        }
    }

    /**
     * Each display flag pairs a getter and a saver on the same settingsHomeService entry; the
     * getter types are inferred from the service.
     */
    override val homePageCustomized get() = settingsHomeService.getHomePageCustomized()
    override fun saveHomePageCustomized(isDisplay: Boolean) {
        settingsHomeService.saveHomePageCustomized(isDisplay)
    }

    override val homePageDisplayFinishedExercises get() =
        settingsHomeService.getHomePageDisplayFinishedExercises()

    override fun saveHomePageDisplayFinishedExercises(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayFinishedExercises(isDisplay)
    }

    override val homePageDisplayOngoingExercises get() =
        settingsHomeService.getHomePageDisplayOngoingExercises()

    override fun saveHomePageDisplayOngoingExercises(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayOngoingExercises(isDisplay)
    }

    override val homePageDisplayFavoritesExercises get() =
        settingsHomeService.getHomePageDisplayFavoritesExercises()

    override fun saveHomePageDisplayFavoritesExercises(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayFavoritesExercises(isDisplay)
    }

    override val homePageDisplayHomeworkSection get() =
        settingsHomeService.getHomePageDisplayHomeworkSection()

    override fun saveHomePageDisplayHomeworkSection(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayHomeworkSection(isDisplay)
    }

    override val homePageDisplayPremiereClassSection get() =
        settingsHomeService.getHomePageDisplayPremiereClassSection()

    override fun saveHomePageDisplayPremiereClassSection(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayPremiereClassSection(isDisplay)
    }

    override val homePageDisplayVocabSection get() =
        settingsHomeService.getHomePageDisplayVocabSection()

    override fun saveHomePageDisplayVocabSection(isDisplay: Boolean) {
        settingsHomeService.saveHomePageDisplayVocabSection(isDisplay)
    }

    override val homePageFilterByInterests get() =
        settingsHomeService.getHomePageFilterByInterests()

    /**
     * The list form and the keyed map form of interests are stored by separate calls, and nothing
     * here keeps them consistent, so a caller updating interests writes both itself.
     */
    override fun saveHomePageFilterByInterest(interests: List<String>) {
        settingsHomeService.saveHomePageFilterByInterests(interests)
    }

    /**
     * A missing stored map is returned as empty, so callers can look up keys without null checks.
     */
    override val homePageFilterByInterestsObject: Map<String, FilterItem> get() =
        settingsHomeService.getHomePageFilterByInterestsObject() ?: emptyMap()

    override fun saveHomePageFilterByInterestObject(interests: Map<String, FilterItem>) {
        settingsHomeService.saveHomePageFilterByInterestsObject(interests)
    }

    override val homePageFilterBySkills get() =
        settingsHomeService.getHomePageFilterBySkills()

    override fun saveHomePageFilterBySkills(skills: List<String>) {
        settingsHomeService.saveHomePageFilterBySkills(skills)
    }

    /**
     * Same empty-map fallback as for interests, and the skills list and map are likewise saved
     * separately.
     */
    override val homePageFilterBySkillsObject: Map<String, FilterItem> get() =
        settingsHomeService.getHomePageFilterBySkillsObject() ?: emptyMap()

    override fun saveHomePageFilterBySkillsObject(skills: Map<String, FilterItem>) {
        settingsHomeService.saveHomePageFilterBySkillsObject(skills)
    }

    override val selectedLanguage: Language get() = languageService.currentLanguage

    /**
     * Nullable because no level may have been selected, and callers have to handle that case.
     */
    override val selectedLevel: Level? get() = levelService.selectedLevel

}

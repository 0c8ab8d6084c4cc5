/*
 * Gives callers one injected entry point for reading and writing home-page preferences. Each
 * getter and saver forwards to the matching entry of AppPreferences, and the class keeps no cache
 * or state of its own. Boolean flags pass straight through. The string-list filters fall back to
 * an empty list when the stored value is null. The keyed FilterItem maps are read with explicit
 * types and written from a copy.
 */
package com.sollevia.alf.preferences

import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.preferences.AppPreferences
import javax.inject.Inject

class SettingsHomeService @Inject constructor(private val appPreferences: AppPreferences) {

    fun getHomePageCustomized() = appPreferences.homePageCustomized.get()
    fun saveHomePageCustomized(isDisplay: Boolean) = appPreferences.homePageCustomized.save(isDisplay)

    fun getHomePageDisplayFinishedExercises() = appPreferences.homePageDisplayFinishedExercises.get()
    fun saveHomePageDisplayFinishedExercises(isDisplay: Boolean) = appPreferences.homePageDisplayFinishedExercises.save(isDisplay)

    fun getHomePageDisplayOngoingExercises() = appPreferences.homePageDisplayOngoingExercises.get()
    fun saveHomePageDisplayOngoingExercises(isDisplay: Boolean) = appPreferences.homePageDisplayOngoingExercises.save(isDisplay)

    fun getHomePageDisplayFavoritesExercises() = appPreferences.homePageDisplayFavoritesExercises.get()
    fun saveHomePageDisplayFavoritesExercises(isDisplay: Boolean) = appPreferences.homePageDisplayFavoritesExercises.save(isDisplay)

    fun getHomePageDisplayHomeworkSection() = appPreferences.homePageDisplayHomeworkSection.get()
    fun saveHomePageDisplayHomeworkSection(isDisplay: Boolean) = appPreferences.homePageDisplayHomeworkSection.save(isDisplay)

    fun getHomePageDisplayPremiereClassSection() = appPreferences.homePageDisplayPremiereClassSection.get()
    fun saveHomePageDisplayPremiereClassSection(isDisplay: Boolean) = appPreferences.homePageDisplayPremiereClassSection.save(isDisplay)

    fun getHomePageDisplayVocabSection() = appPreferences.homePageDisplayVocabSection.get()
    fun saveHomePageDisplayVocabSection(isDisplay: Boolean) = appPreferences.homePageDisplayVocabSection.save(isDisplay)

    /**
     * A null stored list is turned into emptyList(), so callers always get a non-null List from
     * this getter.
     */
    fun getHomePageFilterByInterests() = appPreferences.homePageFilterByInterests.get() ?: emptyList()
    fun saveHomePageFilterByInterests(interests: List<String>) = appPreferences.homePageFilterByInterests.save(interests)

    /**
     * Both type arguments are given explicitly to getTyped so that the result matches the declared
     * Map<String, FilterItem>.
     */
    fun getHomePageFilterByInterestsObject(): Map<String, FilterItem> = appPreferences.homePageFilterByInterestsObject.getTyped<String, FilterItem>()
    /**
     * The caller's map is copied into a new HashMap before replaceAll, so later edits to the
     * caller's map do not reach the argument handed over here.
     */
    fun saveHomePageFilterByInterestsObject(interests: Map<String, FilterItem>) = appPreferences.homePageFilterByInterestsObject.replaceAll(HashMap(interests))

    fun getHomePageFilterBySkills() = appPreferences.homePageFilterBySkills.get() ?: emptyList()
    fun saveHomePageFilterBySkills(skills: List<String>) = appPreferences.homePageFilterBySkills.save(skills)

    fun getHomePageFilterBySkillsObject(): Map<String, FilterItem> = appPreferences.homePageFilterBySkillsObject.getTyped<String, FilterItem>()
    /**
     * Follows the same copy-then-replaceAll path as the interests map, here for the skills map.
     */
    fun saveHomePageFilterBySkillsObject(skills: Map<String, FilterItem>) = appPreferences.homePageFilterBySkillsObject.replaceAll(HashMap(skills))
}

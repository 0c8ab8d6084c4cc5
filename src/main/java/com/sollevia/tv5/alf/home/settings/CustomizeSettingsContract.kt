/*
 * Defines the settings screen's contract between view, presenter and model. The model exposes
 * stored home-page settings and the filter source, and each stored value has a matching save
 * method. The view declares the callbacks the presenter drives, such as building the chip groups,
 * setting switches and closing after a save. The presenter declares the lifecycle and user actions
 * the view forwards.
 */
package com.sollevia.tv5.alf.home.settings

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface CustomizeSettingsContract {
    interface Model {
        val currentToken: String

        val selectedLevel: Level?

        val selectedLanguage: Language

        val lastQuery: FilterQuery?

        val filters: Single<List<Filter>>

        // saving user's settings
         val homePageCustomized: Boolean
         /**
          * The filter ids are stored as lists here, and the entries as maps keyed by id just
          * below.
          */
         val homePageFilterByInterests: List<String>
         val homePageFilterBySkills: List<String>
         val homePageFilterByInterestsObject: Map<String, FilterItem>
         val homePageFilterBySkillsObject: Map<String, FilterItem>
         val homePageDisplayPremiereClassSection: Boolean
         val homePageDisplayVocabSection: Boolean
         val homePageDisplayHomeworkSection: Boolean
         val homePageDisplayFinishedExercises: Boolean
         val homePageDisplayOngoingExercises: Boolean
         val homePageDisplayFavoritesExercises: Boolean



        fun saveHomePageCustomized(isDisplay: Boolean)
        fun saveHomePageFilterByInterestObject(interests: Map<String, FilterItem>)

        fun saveHomePageFilterByInterest(interests: List<String>)
        fun saveHomePageFilterBySkills(skills: List<String>)
        fun saveHomePageFilterBySkillsObject(skills: Map<String, FilterItem>)
        fun saveHomePageDisplayPremiereClassSection(isDisplay: Boolean)
        fun saveHomePageDisplayVocabSection(isDisplay: Boolean)
        fun saveHomePageDisplayHomeworkSection(isDisplay: Boolean)
        fun saveHomePageDisplayFinishedExercises(isDisplay: Boolean)
        fun saveHomePageDisplayOngoingExercises(isDisplay: Boolean)
        fun saveHomePageDisplayFavoritesExercises(isDisplay: Boolean)

    }

    interface View : BaseContract.BaseView {
        fun initView()
        fun fetchSpinners(subjects: List<String>, skills: List<String>)
        fun updateHomeWithNewParams()
        /**
         * switchId is one of the view ids used as keys in the activity's switch map.
         */
        fun updateSwitchState(switchId: Int, isChecked: Boolean)

        fun displayPremiereClassSection(isA1: Boolean)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onCreateView()
        fun loadSettingsParamsValues()
        fun initSelectedChips()
        /**
         * The activity calls this once, after attachView and before it wires its switch listeners.
         */
        fun onViewCreated(baseContext: Context)
        fun onSwitchStateChanged(switchId: Int, isChecked: Boolean)
        fun saveSettingsValues()
        fun isAuthenticated(): Boolean
        fun paramScreenTag()
        fun onPause()
        fun onResume()
    }
}

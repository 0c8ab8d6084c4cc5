/*
 * Defines the home screen's three roles: a View that shows and hides each home section, a
 * Presenter that the View calls for lifecycle events, data loads, filters and class registration,
 * and a Model that supplies data. The Model returns most of its loads as RxJava Singles, so
 * results arrive asynchronously and the Presenter passes them on to View calls. The Presenter also
 * extends SerieClickListener, so it receives series clicks itself.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.classes.model.WorkGroup
import com.sollevia.alf.classes.service.ClassRegistrationResult
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText
import com.sollevia.alf.exercise.model.rail.HomeRail
import com.sollevia.alf.exercise.model.rail.TrackedRail
import com.sollevia.alf.first_class_step.FirstClassSteps
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.preferences.model.Filter
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface HomeFragmentContract {

    /**
     * Most sections have a show call that carries their data and a matching hide call that takes
     * no arguments.
     */
    interface View : BaseContract.BaseView {

        fun initView()

        fun refresh()

        fun updateAccountDetails(username: String?)

        fun showNoStudiedWords()

        fun showMasteredWords(masteredWordCount: Int)

        fun showStudiedWords()

        fun showNewWords(newWordCount: Int)

        /**
         * isInit defaults to false here and in showSkillsRail, so callers may leave it out.
         */
        fun showThemesRail(themeList: List<HomeRail>, isInit: Boolean = false)

        fun showSkillsRail(skillList: List<HomeRail>, isInit: Boolean = false)

        fun showAllSectionsProgress()

        fun showSerie(serieId: String)

        fun showLastPublicationsSeries(series: List<ListItem>)

        fun showVocabularySerie(serieId: String)

        fun showUnloggedHomework()

        fun hideUnloggedHomework()

        fun displayHomework(workGroup: WorkGroup)

        fun showTodayWords(numberOfWordsAdded: Int)

        fun showWordsToRevise(vocabTotal: Int)

        fun showWordsTotal(wordCount: Int)

        fun showSeriesWithExercise(serieId: String, exerciseId: String, position: Int)

        /**
         * There are two overloads. This one sets one series' download flag to the given value. The
         * list form below takes only the ids of the changed series and carries no flag.
         */
        fun updateSeriesDownloadStatus(serieId: String, newDownloadStatus: Boolean)

        fun updateSeriesDownloadStatus(updatedSeriesListIds: List<String>)

        fun showNoClassAvailableView()

        fun hideClassAvailableView()

        fun hideNoClassAvailableView()

        fun showClassAvailableView(classes: List<WorkGroup>)

        fun hideMyVocabSection()

        fun hideThemesRail()

        fun hideSkillsRail()

        fun hideResumeExerciseSeriesSection()

        fun hideFeaturedSeriesSection()

        fun hidePopularSeriesSection()

        fun hideNewsSeriesSection()

        fun hideFavouritesSeriesSection()

        fun hideLastPublicationsSeriesSection()

        /**
         * Accepts null steps, while Presenter.getDataForSelectedFilter needs a non-null
         * FirstClassSteps.
         */
        fun setupPremiereClass(firstClassSteps: FirstClassSteps?)

        fun hidePremiereClassSection()

        /**
         * Only this call and showFavouritesSeries take isLoggedIn alongside their list.
         */
        fun showResumeExerciseSeries(series: List<Series>, isLoggedIn: Boolean)

        fun showFeaturedSeries(series: List<Series>)

        fun showPopularSeries(series: List<Series>)

        fun showNewsSeries(series: List<Series>)

        fun showFavouritesSeries(series: List<Series>, isLoggedIn: Boolean)

        fun disableMenuTags()

        fun enableMenuTags()

        fun displayDetails(itemId: String?)

        fun displayClassRegistrationResult(result: ClassRegistrationResult)

        fun displayOfflineMessage()

        fun goToSpecificParcour(myItems: List<FilterItem>, levelItem: SimpleTranslatedText)

        fun showProgressBarPremiereClass()

        fun hideProgressBarPremiereClass()

        fun handleTerminatedFirstClass()
    }

    interface Presenter : SerieClickListener, BaseContract.BasePresenter {

        fun onCreateView()

        fun onResume()

        fun onPause()

        fun registerToClass(code: String)

        fun getClasses()

        fun resumed()

        fun onVocabularyItemClick(vocabularyChapterOrSerie: VocabLayerItem)

        fun loadSkillsRails()

        fun loadThemeRails()

        fun updateFilterValue()

        fun getFirstClassSteps()

        fun loadSeries()

        fun updateDynamicSections(it: TrackedRail)

        fun loadFilterValues()

        /**
         * Filter ids mapped to their filter item.
         */
        fun loadSkillsValue(): Map<String, FilterItem>

        /**
         * Has the same shape as loadSkillsValue: theme filter ids mapped to their filter item.
         */
        fun loadThemesValue(): Map<String, FilterItem>

        fun getDataForSelectedFilter(premiereClassSteps: FirstClassSteps)

        fun updatePremiereClassVisibility(visibility: Boolean)

        fun getVocabularyRevision()

        /**
         * Kept apart from updateStaticSections because this section holds ListItem entries, not
         * Series.
         */
        fun updateStaticLastPub(lastPublicationSectionData: List<ListItem>)

        /**
         * Takes any number of section lists.
         */
        fun updateStaticSections(vararg sections: List<Series>)

        fun revisionScreenTag()

        /**
         * Returns a new list built from the given items.
         */
        fun updateMastered(myVocabListItems: ArrayList<ListItem>?): List<ListItem>

        val homeworkVisibility: Boolean

        val premiereClassVisibility: Boolean

        fun isAuthenticated(): Boolean

        val finishedExercisesVisibility: Boolean

        val homePageDisplayVocabSection: Boolean
    }

    interface Model {

        /**
         * Both properties are nullable, but every load method below needs a non-null Level. A
         * caller therefore has to resolve selectedLevel before it loads anything.
         */
        val selectedLanguage: Language?

        val selectedLevel: Level?

        fun loadPopularSeries(level: Level): Single<List<Series>>

        /**
         * Returns nothing, unlike getUpdateSeriesStatus, which returns the updated list that the
         * rail mappers go on to filter.
         */
        fun updateSeriesStatus(series: List<Series>)

        fun loadFeaturedSeries(level: Level): Single<List<Series>>

        fun loadNewsSeries(level: Level): Single<List<Series>>

        fun loadResumeExerciseSeries(level: Level): Single<List<Series>>

        fun loadFavouritesSeries(level: Level): Single<List<Series>>

        fun loadLastPublicationsSeries(level: Level): Single<List<ListItem>>

        fun loadFirsClassSteps(): Single<FirstClassSteps>

        /**
         * The token may be null, while by its type getCurrentUsername never returns null.
         */
        fun getCurrentToken(): String?

        fun getCurrentUsername(): String

        fun filterSeries(filterQuery: FilterQuery, level: Level): Single<List<Series>>

        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>

        /**
         * The Single fails when no filter matches the value.
         */
        fun getDataForSelectedFilter(filterValue: String): Single<Filter>

        fun getUpdateSeriesStatus(series: List<Series>): List<Series>
    }
}

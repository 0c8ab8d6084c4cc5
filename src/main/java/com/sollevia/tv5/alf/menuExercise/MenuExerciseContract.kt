/*
 * Declares the MVP contract for the exercise menu screen. The View shows or hides separate series
 * sections (resume, collections, themes, favourites, popular, last publications, news), tracks
 * download status, and opens a series, collection or details. The Presenter receives lifecycle
 * calls and clicks. The Model supplies the selected level and language, plus per-level collections
 * and themes as RxJava Singles. Because Presenter also extends ExerciseSeriesClickListener, it can
 * serve directly as the row listener for exercise adapters.
 */
package com.sollevia.tv5.alf.menuExercise

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface MenuExerciseContract {

    interface Presenter : SerieClickListener, ExerciseSeriesClickListener, BaseContract.BasePresenter {

        fun onCreateView()

        fun resumed()

        fun onResume()

        fun onPause()

        fun updateStaticLastPub(lastPubSectionData: List<ListItem>)

        fun loadAllSeries()

        fun onVocabularyItemClick(item: VocabLayerItem)

        fun revisionScreenTag()

    }

    interface View : BaseContract.BaseView {

        fun initView()
        fun showSerie(seriesId: String)
        fun showCollection(collectionId: String, isCollection: Boolean)
        fun displayDetails(itemId: String?)

        fun hideResumeExerciseSeriesSection()
        fun showResumeExerciseSeries(series: List<Series>)

        fun hideCollectionsExerciseSeriesSection()
        fun showCollectionsExerciseSeries(series: List<Series>)

        fun hideThemeExerciseSeriesSection()
        fun showThemeExerciseSeries(series: List<Series>)

        fun hideFavouritesSeriesSection()
        fun showFavouritesSeries(series: List<Series>)

        fun hidePopularSeriesSection()
        fun showPopularSeries(series: List<Series>)

        fun hideLastPublicationsSeriesSection()
        /**
         * This section takes ListItem entries rather than Series, unlike the other sections.
         */
        fun showLastPublicationsSeries(series: List<ListItem>)

        fun hideNewsSeriesSection()
        fun showNewsSeries(series: List<Series>)

        fun refreshStaticSectionsRecyclers()

        /**
         * Takes the whole list of ids at once, while updateSeriesDownloadState changes a single
         * series with an explicit flag.
         */
        fun updateSeriesDownloadStatus(seriesIds: List<String>)
        fun updateSeriesDownloadState(seriesId: String, downloaded: Boolean)

        fun displayOfflineMessage()
    }

    interface Model {

        /**
         * The level may be null while the language is not, so callers need a fallback only for the
         * level.
         */
        val selectedLevel: Level?

        val selectedLanguage: Language

        fun getCollectionsByLevel(level: Level): Single<List<Series>>

        fun getThemeByLevel(level: Level): Single<List<Series>>

    }

    interface ExerciseSeriesClickListener {

        /**
         * The isCollection flag tells the one callback whether the clicked row came from a
         * collection list.
         */
        fun onExerciseSeriesClicked(serie: Series, context: Context, isCollection: Boolean)

    }

}

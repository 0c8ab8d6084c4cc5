/*
 * Defines the contract for a series summary screen as presenter, view and model interfaces. The
 * presenter receives load requests and lifecycle callbacks, the model supplies data mostly as
 * RxJava Singles, and the view renders the results. The view gets a series with its adapter items.
 * It also gets three related sections (collection, theme and parcour), each of which can be filled
 * with series or hidden. The view can launch an exercise and show a rating popup.
 */
package com.sollevia.tv5.alf.summary

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.details.ExerciseAdapterItem
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface SummaryContract {

    interface Presenter : BaseContract.BasePresenter {

        fun loadSerie(serieId: String)

        fun loadProposedSeries(series: Series)

        fun onPause()

        fun onResume()

        fun onViewCreated(context: Context)

        fun checkRatingNeeded(isPremiumFlow: Boolean)
    }

    interface View : BaseContract.BaseView {

        /**
         * The list overload takes only ids, while the single-id overload also carries an explicit
         * downloaded flag.
         */
        fun updateSeriesDownloadStatus(seriesIds: List<String>)

        fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean)

        fun showSerie(serie: Series)

        fun initLayout(series: Series, items: List<ExerciseAdapterItem>)

        fun hideCollectionSection()

        fun hideThemeSection()

        fun setParcourSectionTitle(title: String)

        fun hideParcourSection()

        fun showCollectionSeries(series: List<Series>)

        fun showThemeSeries(series: List<Series>)

        fun showParcourSeries(series: List<Series>)

        /**
         * isFirst tells the launched screen whether this exercise starts the series.
         */
        fun launchSeriesWithExercise(seriesId: String, exerciseId: String, isFirst: Boolean)

        fun displayRatingPopup()

    }

    interface Model {

        /**
         * Read-only here; a new value goes back only through saveSummaryDisplayCounter.
         */
        val summaryDisplayCounter: Int

        fun loadParcourNextSeries(seriesId: String): Single<List<Series>>

        /**
         * Theme and collection lookups both take a filter id plus a numeric level id.
         */
        fun loadThemeSeries(filterId: String, levelId: Int): Single<List<Series>>

        fun loadCollectionSeries(filterId: String, levelId: Int): Single<List<Series>>

        /**
         * Emits the series and its exercise statuses together as one value.
         */
        fun getSeriesWithStatuses(seriesId: String): Single<Pair<Series, List<ExerciseStatus>>>

        /**
         * Returns synchronously, with null allowed when there is no next parcour series.
         */
        fun getNextParcourSeriesId(seriesId: String): String?

        fun getExercisesForSerie(series: Series): Single<List<BaseExercise>>

        fun saveSummaryDisplayCounter(counter: Int)

        /**
         * May return null, so callers must handle a missing parcour name.
         */
        fun getParcourFilterName(): String?

        val language: Language?

        val selectedLevel: Level?

        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>
    }
}

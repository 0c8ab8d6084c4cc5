/*
 * Declares the model, view and presenter interfaces that pass lists of FilterItem paired with
 * Series lists between data loading, display and user events. Model calls that return Single are
 * RxJava sources, which do no work until they are subscribed.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import android.text.SpannableStringBuilder
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level
import io.reactivex.Single

interface ParcourSeriesContract {

    interface Model {

        fun filterParcourSeries(paramValues: List<FilterItem>): Single<List<Pair<FilterItem, List<Series>>>>

        fun getSelectedLevel(): Level?

        fun getSelectedLanguage(): Language

        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>

        /**
         * Emits Unit only to signal that the update finished.
         */
        fun updateSeriesStatus(series: List<Pair<FilterItem, List<Series>>>): Single<Unit>

        fun saveParcourSeriesOrder(parcourSeries: List<Pair<FilterItem, List<Series>>>)
    }

    interface View : BaseContract.BaseView {

        /**
         * The level here is non-null, while Model.getSelectedLevel may return null.
         */
        fun initialize(
            title: SpannableStringBuilder,
            series: List<Pair<FilterItem, List<Series>>>,
            language: Language,
            level: Level
        )

        fun showSerie(seriesId: String)
        fun showVocabularySerie(seriesId: String)

        fun showFilters(lastType: FilterType?, lastSelectedText: String)

        /**
         * There are two overloads: one takes a batch of ids, the other a single id with its
         * downloaded flag.
         */
        fun updateSeriesDownloadStatus(seriesIds: List<String>)
        fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean)

        fun refreshRecyclers()
        fun reset()
    }

    interface Presenter : BaseContract.BasePresenter {

        /**
         * filters may be null.
         */
        fun onViewCreated(title: SpannableStringBuilder, filters: List<FilterItem>?)

        fun onFiltersButtonClicked()

        fun onResume()

        fun onPause()

        fun exercisePageBackInFocus()
    }
}

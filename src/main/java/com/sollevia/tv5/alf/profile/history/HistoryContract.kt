/*
 * Declares the presenter, view and model roles of the history screen: the model supplies visited
 * series ids, per-level series lists and downloaded series, and the view shows them in four
 * sections named A1, A2, B1 and B2, each of which can be refreshed or hidden on its own.
 */
package com.sollevia.tv5.alf.profile.history

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface HistoryContract {

    interface Presenter : BaseContract.BasePresenter {
        fun onCreate()
        fun onPause()
        fun onResume()
    }

    interface View : BaseContract.BaseView {
        /**
         * Takes one list per section and the language in a single call, so all four sections are
         * set up together.
         */
        fun initializeRecyclers(a1Series: List<Series>, a2Series: List<Series>, b1Series: List<Series>, b2Series: List<Series>, language: Language)

        fun refreshA1Series()
        fun refreshA2Series()
        fun refreshB1Series()
        fun refreshB2Series()

        fun displayNoContentMessage()

        fun hideA1Section()
        fun hideA2Section()
        fun hideB1Section()
        fun hideB2Section()

        fun showSerie(serie: Series)
        fun showVocabularySeries(serieId: String)

        /**
         * Two overloads: one takes a list of ids, the other takes one id with an explicit
         * downloaded flag.
         */
        fun updateSeriesDownloadStatus(seriesIds: List<String>)
        fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean)
    }

    interface Model {
        fun getSeriesIds(): Single<List<VisitedSerie>>

        /**
         * The page default of null is declared here, so callers through this interface may omit it
         * and implementations get it as a nullable Int.
         */
        fun loadA1Series(seriesIds: List<String>, page: Int? = null): Single<List<Series>>
        fun loadA2Series(seriesIds: List<String>, page: Int? = null): Single<List<Series>>
        fun loadB1Series(seriesIds: List<String>, page: Int? = null): Single<List<Series>>
        fun loadB2Series(seriesIds: List<String>, page: Int? = null): Single<List<Series>>

        fun getSelectedLanguage(): Language

        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>
    }
}

/*
 * Defines the view, presenter and model roles of the favourites screen. The view reports lifecycle
 * events and user actions to the presenter. The presenter asks the model for data through calls
 * that return Single and pushes the results back to the view.
 */
package com.sollevia.tv5.alf.profile.myFavourites

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface MyFavouritesContract {

    interface View : BaseContract.BaseView {

        fun showMyFavourites(series: List<Series>)

        /**
         * There are two overloads: one takes a batch of downloaded ids, the other takes a single
         * id with its downloaded flag.
         */
        fun updateSeriesDownloadStatus(seriesIds: List<String>)

        fun updateSeriesDownloadStatus(seriesId: String, downloaded: Boolean)

        fun showSeriesDetailsFragment(serieId: String)

    }

    interface Presenter : BaseContract.BasePresenter {

        fun onCreateView()

        fun loadMyFavourites()

        fun onResume()

        fun onPause()

        fun onSeriesClicked(series: Series)

        /**
         * Takes the series ticked in edit mode.
         */
        fun deleteCheckedMyFavourites(series: List<Series>)

    }

    interface Model {

        fun getSelectedLanguage(): Language

        fun getSeries(): Single<List<Series>>

        /**
         * Emits Unit once removal is done, or an error.
         */
        fun deleteSeries(series: List<Series>): Single<Unit>

        /**
         * Returns the saved records of series whose download finished.
         */
        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>

    }

}

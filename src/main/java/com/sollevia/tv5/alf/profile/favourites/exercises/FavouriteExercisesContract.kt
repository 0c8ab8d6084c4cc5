/*
 * Declares the favourite exercises screen as three roles. The Model supplies the language,
 * favourite series, deletion and downloaded series as Singles. The View draws the list, download
 * states and detail navigation. The Presenter is driven by lifecycle calls and user actions.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface FavouriteExercisesContract {
    interface Model {
        fun getSelectedLanguage(): Language
        fun getSeries(): Single<List<Series>>
        fun deleteSeries(series: List<Series>): Single<Unit>
        fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>>

    }

    interface View : BaseContract.BaseView {
        fun showFavouriteSeries(series: List<Series>)
        fun showSeriesDetailsFragment(serieId: String)
        /**
         * Two overloads: one refreshes download badges for a whole set of ids, the other sets one
         * series to downloaded or not.
         */
        fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>)
        fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean)
        fun onCheckedItemsDeleted()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun loadFavouriteSeries()
        fun onSeriesClicked(clickedSeries: Series)
        fun onCreateView()
        fun onResume()
        fun onPause()
        fun deleteFavouriteExercises(series: List<Series>)
    }
}

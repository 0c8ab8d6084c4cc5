/*
 * Declares the MVP contract for the series details screen. The view renders details, like state,
 * download state and memory warnings. The presenter takes lifecycle calls and user actions. The
 * model supplies language, level, download settings, series data, favourites and download
 * operations, with asynchronous work returned as RxJava Singles.
 */
package com.sollevia.tv5.alf.details

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseItem
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.level.Level

import io.reactivex.Single

interface SeriesDetailsFragmentContract {
    interface View : BaseContract.BaseView {
        fun setLikeStatus(liked: Boolean)
        fun displayShareChooser(dataToShare: String)
        fun showDetails(series: Series, items: List<ExerciseAdapterItem>)
        /**
         * Opens the exercise flow at the given item.
         */
        fun launchExercsiesWithInitialExercise(series: Series, exerciseItem: ExerciseItem, isFirst: Boolean)
        fun disableDownloadButton()
        fun updateDownloadStatus(series: Series, savedSeries: SavedSeries?)
        fun showNotEnoughMemoryMessage()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onResume()
        fun start(seriesId: String)
        fun onPause()
        fun isInMyFavourites(seriesId: String)
        fun addToMyFavourites(seriesId: String)
        fun onGameResult()
        fun onShareButtonClicked()
        fun onViewCreated()

        fun startDownloading()

        fun cancelDownloadAndDelete()
        fun removeAndDownloadAgain()
        fun downloadStatusUpdatedEvent()
        fun sendAnalytics()
    }

    interface Model {
        /**
         * Nullable, so callers must handle a missing language before building the Language-typed
         * adapters.
         */
        fun getLanguage(): Language?
        fun getAdvancementLevel(): Level?

        fun isWifiOnlyDownloadEnabled(): Boolean
        fun getSelectedQuality(): DownloadQuality

        fun getExercisesForSerie(series: Series): Single<List<BaseExercise>>
        fun isInMyFavourites(seriesId: String): Boolean
        fun saveOrRemoveMyFavourites(seriesId: String): Single<Boolean>
        /**
         * Emits the series together with a list of exercise statuses for it.
         */
        fun getSeriesById(seriesId: String): Single<Pair<Series, List<ExerciseStatus>>>

        /**
         * Emits a Boolean paired with a SavedSeries that may be null; updateDownloadStatus on the
         * view also accepts null.
         */
        fun getSeriesDownloadStatus(seriesId: String): Single<Pair<Boolean, SavedSeries?>>

        fun startDownloading(series: Series): Single<SavedSeries>

        fun cancelDownloadingAndDelete(series: Series): Single<Unit>
        fun removeAndDownloadAgain(series: Series): Single<SavedSeries>
        /**
         * Returned as a Long in bytes, so sizes above the Int range still fit.
         */
        fun availableMemoryBytes(): Long
    }
}

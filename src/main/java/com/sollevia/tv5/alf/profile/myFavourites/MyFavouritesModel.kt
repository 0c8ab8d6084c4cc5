/*
 * Backs the favourites screen. It reads favourite series ids from app preferences and resolves
 * them to Series through the series service. It deletes favourites both through the sync service
 * and from the stored id list. Each operation runs synchronously inside Single.create when
 * subscribed, so threading depends on the subscriber's schedulers.
 */
package com.sollevia.tv5.alf.profile.myFavourites

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.series.SeriesService
import com.sollevia.tv5.alf.service.SyncService
import io.reactivex.Single
import javax.inject.Inject

class MyFavouritesModel @Inject
constructor(private val persistentSeriesService: PersistentSeriesService,
            private val downloadManagementService: DownloadManagementService,
            private val langService: LanguageService,
            private val preferences: AppPreferences,
            private val syncService: SyncService,
            private val logger: Logger
) : BaseModel(), MyFavouritesContract.Model {

    override fun getSelectedLanguage(): Language {
        return langService.currentLanguage
    }

    override fun getSeries() =
        Single.create<List<Series>> { emitter ->
            preferences.myFavouriteSeriesList.get()?.let {
                try {
                    // Casts the injected PersistentSeriesService to SeriesService; any other
                    // implementation throws ClassCastException, which the catch passes to the
                    // emitter.
                    val seriesList = (persistentSeriesService as SeriesService).getSeriesByIds(it)
                    // An empty result is treated as an error, so ids that resolve to no series
                    // reach the subscriber as ApiException, not as an empty list.
                    if (seriesList.isEmpty()) {
                        throw ApiException(ApiError.INVALID_SERVER_RESPONSE, "Series id: error")
                    } else {
                        emitter.onSuccess(seriesList)
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    override fun deleteSeries(series: List<Series>) =
        Single.create<Unit> { emitter ->
            try {
                // !! throws on a series with a null id; the catch ends the Single in error before
                // any favourite is changed.
                val seriesIds = series.map { it.id!! }
                // The remote unlike runs first; if it throws, the local list stays as it was.
                syncService.unlikeFavorites(seriesIds)
                    removeLocalFavorites(seriesIds)
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                // tryOnError drops an error that comes after disposal, instead of sending it to
                // the global RxJava handler.
                emitter.tryOnError(e)
            }
        }

    // A missing stored list counts as empty. removeAll drops every occurrence of each id and
    // ignores ids that are not present, for example ["a","b","a"] minus ["a"] saves ["b"].
    private fun removeLocalFavorites(seriesIds: List<String>) {
        val favourites = preferences
                .myFavouriteSeriesList.get()?.toMutableList() ?: mutableListOf()
        favourites.removeAll(seriesIds)
        preferences
                .myFavouriteSeriesList.save(favourites)
    }

    override fun getSuccessfullyDownloadedSeries() =
        Single.create<List<SavedSeries>> { emitter ->
            try {
                // The property is read inside the Single, so the query runs at subscription time.
                val list = downloadManagementService.successfullyDownloadedSeries
                emitter.onSuccess(list)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

}

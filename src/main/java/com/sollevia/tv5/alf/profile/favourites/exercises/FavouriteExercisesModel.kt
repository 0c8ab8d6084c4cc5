/*
 * Reads the favourite ids from app preferences and resolves them to series through the persistent
 * series service. Deleting first unlikes the ids through the sync service and then strips them
 * from the stored list. Every operation is built with Single.create, so its work runs when the
 * Single is subscribed. Exceptions thrown inside become error emissions.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.LanguageService
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.SyncService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Model for the favourite exercises screen, for getting model data and to perform operations for the screen
 */
class FavouriteExercisesModel @Inject constructor(
    private val persistentSeriesService: PersistentSeriesService,
    private val downloadManagementService: DownloadManagementService,
    private val langService: LanguageService,
    private val preferences: AppPreferences,
    private val syncService: SyncService
) : BaseModel(), FavouriteExercisesContract.Model {

    override fun getSelectedLanguage(): Language {
        return langService.currentLanguage
    }

    override fun getSeries(): Single<List<Series>> {
        return Single.create { emitter ->
            val favouriteSeriesIds = preferences.myFavouriteSeriesList.get()

            favouriteSeriesIds?.let { seriesIds ->
                try {
                    val series = persistentSeriesService.getSeriesByIds(seriesIds)
                    // If the lookup returns no series, this is reported as an ApiException rather
                    // than as a successful empty list.
                    if (series.isNotEmpty()) {
                        emitter.onSuccess(series)
                    } else {
                        emitter.onError(ApiException(ApiError.INVALID_SERVER_RESPONSE, "Series id: error"))
                    }
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
    }

    override fun deleteSeries(series: List<Series>): Single<Unit> {
        return Single.create { emitter ->
            try {
                // Every id must be non-null. A null id throws here, before any sync call, and
                // arrives as an error.
                val seriesIds = series.map { it.id!! }
                // The remote unlike runs first. If it throws, the stored favourites list is left
                // unchanged.
                syncService.unlikeFavorites(seriesIds)
                removeLocalFavorites(seriesIds)
                emitter.onSuccess(Unit)
            } catch (t: Throwable) {
                // tryOnError avoids routing the error to the global RxJava handler when the
                // subscriber has already been disposed.
                emitter.tryOnError(t)
            }
        }
    }

    /**
     * removeAll drops every occurrence of each id and ignores ids that are not stored. For
     * example, stored [a, b, c] minus [b, x] saves [a, c], and a missing stored list saves an
     * empty one.
     */
    private fun removeLocalFavorites(seriesIds: List<String>) {
        val favouriteSeriesIds = preferences.myFavouriteSeriesList.get()

        val filteredList = favouriteSeriesIds?.toMutableList() ?: mutableListOf()

        filteredList.removeAll(seriesIds)

        preferences.myFavouriteSeriesList.save(filteredList)
    }

    override fun getSuccessfullyDownloadedSeries(): Single<List<SavedSeries>> {
        return Single.create { emitter ->
            try {
                // The property is read on subscription, so every subscription gets the current
                // downloads.
                emitter.onSuccess(downloadManagementService.successfullyDownloadedSeries)
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
    }
}

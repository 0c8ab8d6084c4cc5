/*
 * Backs the series details screen: it reads the user's level, language and download settings from
 * preferences, loads a series with its exercise statuses, toggles favourites, and starts, cancels
 * or restarts downloads. Each asynchronous operation wraps a blocking service or repository call
 * in Single.create. The work therefore runs only when the Single is subscribed to, and any
 * exception is sent as an error signal instead of being thrown. Favourites are stored in
 * preferences as a list of series ids and kept in step with the sync service. After the download
 * service acts, download state is read back from the saved-series repository.
 */
package com.sollevia.tv5.alf.details

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiError
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.Logger
import com.sollevia.core.model.BaseModel
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.series.PersistentSeriesService
import com.sollevia.core.storage.StorageService
import com.sollevia.core.util.ParallelExecutor
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.service.DownloadManagementService
import com.sollevia.tv5.alf.service.SeriesStateService
import com.sollevia.tv5.alf.service.SyncService

import io.reactivex.Single

import javax.inject.Inject

class SeriesDetailsFragmentModel @Inject constructor(
    private val exerciseService: ExerciseService,
    val persistentSeriesService: PersistentSeriesService,
    val seriesStateService: SeriesStateService,
    private val preferences: AppPreferences,
    private val savedSeriesRepository: SavedSeriesRepository,
    private val downloadManagementService: DownloadManagementService,
    private val storageService: StorageService,
    private val syncService: SyncService,
    private val logger: Logger
) : BaseModel(), SeriesDetailsFragmentContract.Model {

    override fun getAdvancementLevel(): Level? {
        return preferences.selectedLevel.get()
    }

    override fun getLanguage(): Language? {
        return preferences.selectedLanguage.get()
    }

    override fun getSelectedQuality(): DownloadQuality {
        return DownloadQuality.fromDBMapping(preferences.downloadVideoQuality.get())
    }

    /**
     * Both lookups are appended to one executor, and executeAndWait is called before either var is
     * read, so the check below sees the values they assigned. An id that yields no series becomes
     * an ApiException. A found series is paired with its status list, which may be empty.
     */
    override fun getSeriesById(seriesId: String): Single<Pair<Series, List<ExerciseStatus>>> {
        return Single.create { emitter ->
            try {
                val executor = ParallelExecutor(logger)

                var receivedSeries: List<Series> = listOf()
                var receivedStatus: List<ExerciseStatus> = listOf()

                executor.append { receivedSeries = persistentSeriesService.getSeriesByIds(listOf(seriesId)) }
                executor.append { receivedStatus = seriesStateService.getSeriesState(seriesId) }

                executor.executeAndWait()

                if (receivedSeries.isEmpty()) {
                    throw ApiException(ApiError.INVALID_SERVER_RESPONSE, "Series id: $seriesId not found")
                }

                emitter.onSuccess(receivedSeries[0] to receivedStatus)
            } catch (e: Exception) {
                // Errors are delivered only while the subscriber is still attached; after disposal
                // they are dropped here.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    override fun isInMyFavourites(seriesId: String): Boolean {
        return preferences.myFavouriteSeriesList.get()!!.contains(seriesId)
    }

    /**
     * Toggles the id in the stored favourites list and emits whether it is now a favourite. With
     * stored ["s2"], toggling "s1" likes it on the sync service, saves ["s1", "s2"] and emits
     * true, while toggling "s2" unlikes it, saves an empty list and emits false. The sync call
     * comes before the save, so if it throws, the stored list stays unchanged and the error is
     * emitted.
     */
    override fun saveOrRemoveMyFavourites(seriesId: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                val favorites = mutableListOf<String>().apply {
                    addAll(preferences.myFavouriteSeriesList.get()!!)
                }

                var isInFavorites = false

                if (favorites.contains(seriesId)) {
                    syncService.unlikeFavorite(seriesId)
                    favorites.remove(seriesId)
                } else {
                    syncService.likeFavorite(seriesId)
                    favorites.add(0, seriesId)
                    isInFavorites = true
                }
                preferences.myFavouriteSeriesList.save(favorites)
                emitter.onSuccess(isInFavorites)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun getExercisesForSerie(series: Series): Single<List<BaseExercise>> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(exerciseService.getExercisesForSerie(series))
            } catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * Emits whether a saved record exists, paired with the record itself. For example, it emits
     * (false, null) when the repository has no record for this id.
     */
    override fun getSeriesDownloadStatus(seriesId: String): Single<Pair<Boolean, SavedSeries?>> {
        return Single.create { emitter ->
            try {
                val savedSeries = savedSeriesRepository.getByIdOptional(seriesId)
                emitter.onSuccess((savedSeries != null) to savedSeries)
            } catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * Queues the download, then reads the series' saved record from the repository. A null id or a
     * missing record throws a NullPointerException at the !!, which is caught and emitted as an
     * error.
     */
    override fun startDownloading(series: Series): Single<SavedSeries> {
        return Single.create { emitter ->
            try {
                downloadManagementService.queueSerieDownload(series)
                emitter.onSuccess(savedSeriesRepository.getById(series.id!!)!!)
            } catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    override fun cancelDownloadingAndDelete(series: Series): Single<Unit> {
        return Single.create { emitter ->
            try {
                downloadManagementService.cancelSerieDownload(series)
                emitter.onSuccess(Unit)
            } catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * The existing download is cancelled before the series is queued again, and the saved record
     * is then read back as in startDownloading.
     */
    override fun removeAndDownloadAgain(series: Series): Single<SavedSeries> {
        return Single.create { emitter ->
            try {
                downloadManagementService.cancelSerieDownload(series)
                downloadManagementService.queueSerieDownload(series)
                emitter.onSuccess(savedSeriesRepository.getById(series.id!!)!!)
            } catch (e: Exception) {
                logger.error(e)
                emitter.tryOnError(e)
            }
        }
    }

    override fun isWifiOnlyDownloadEnabled(): Boolean {
        return preferences.isWifiOnlyDownloadEnabled.get()
    }

    /**
     * Reads free space from external storage when that option is set, and from internal storage
     * otherwise. A null external figure becomes -1, so callers get -1 rather than null when
     * external space cannot be read.
     */
    override fun availableMemoryBytes(): Long {
        return if (preferences.isExternalStorageDownloadEnabled.get()) {
            storageService.getAvailableExternalMemoryBytes() ?: -1
        } else {
            storageService.getAvailableInternalMemoryBytes()
        }
    }
}

/*
 * Manages offline downloads for series and for a test simulation. Queueing writes repository
 * records and then starts the matching download service. Cancelling stops a running service,
 * deletes the records and their media files, and restarts the service afterwards. A property works
 * out which downloaded series can be used, based on whether removable storage is available. Nearly
 * every method logs exceptions instead of throwing them, so callers never learn of a failure.
 */
package com.sollevia.tv5.alf.offline.service

import android.content.Context

import com.sollevia.alf.series.model.Series
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedQuestionRepository
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.db.SavedSimulationRepository
import com.sollevia.core.db.model.SavedQuestion
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.extension.Logger
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.storage.StorageService
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Singleton
class DownloadManagementService @Inject
constructor(val savedSeriesRepository: SavedSeriesRepository,
            val savedQuestionRepository: SavedQuestionRepository,
            val savedSimulationRepository: SavedSimulationRepository,
            val savedMediaRepository: SavedMediaRepository,
            val seriesDownloadService: SeriesDownloadService,
            val questionDownloadService: QuestionDownloadService,
            val storageService: StorageService,
            val preferences: AppPreferences,
            val context: Context,
            val logger: Logger,
            val eventBus: EventBus) {

    // Saves a PENDING record with no series or exercise data, stamped with the video quality
    // chosen at queue time, before starting the download service.
    fun queueSerieDownload(serie: Series) {
        try {
            val newSavedSerie = SavedSeries()
            with(newSavedSerie) {
                id = serie.id
                status = SavedSerieStatus.PENDING.dbMapping
                creationDate = serie.lastUpdateTimestamp
                modificationDate = System.currentTimeMillis()
                expirationDate = serie.expirationDate().millis
                quality = preferences.downloadVideoQuality.get()
                serieData = null
                exercisesData = null
            }

            savedSeriesRepository.createOrUpdate(newSavedSerie)
            seriesDownloadService.start()

        } catch (e: Exception) {
            logger.error(e)
        }
    }

    // Returns the service's Observable, or null when any step throws.
    fun queueQuestionDownload(simulation: TcfSimulationResults): Observable<SavedSimulation>? {
        try {
            val simulationToSave = SavedSimulation()
            with(simulationToSave) {
                totalSize = simulation.simulationSizeByte
            }
            savedSimulationRepository.createOrUpdate(simulationToSave)
            // Reads the simulation back to get its stored id. If that read returns null, every
            // question is saved with a null simulationId.
            val savedSimulation = savedSimulationRepository.getSimulation()
            simulation.questions.forEach {
                SavedQuestion().apply {
                    id = it.id
                    quality = preferences.downloadVideoQuality.get()
                    simulationId = savedSimulation?.id
                    savedQuestionRepository.createOrUpdate(this)
                }
            }

            return questionDownloadService.start()
        } catch (e: Exception) {
            logger.error(e)
        }

        return null
    }

    // When this series is the active download, the service is stopped during deletion. The finally
    // block restarts it even if deletion throws. A null id deletes nothing but still allows the
    // restart.
    fun cancelSerieDownload(serie: Series) {
        var needsRestart = false
        try {
            if (seriesDownloadService.isRunning() && serie.id == seriesDownloadService.currentlyDownloadedSeries) {
                seriesDownloadService.stop()
                needsRestart = true
            }
            serie.id?.let { deleteSeries(it) }

        } catch (e: Exception) {
            logger.error(e)

        } finally {
            if (needsRestart) {
                seriesDownloadService.start()
            }
        }
    }

    fun cancelSimulationDownload() {
        var needsRestart = false
        try {
            // There is no id check here, so a running question service is always stopped.
            if (questionDownloadService.isRunning()) {
                questionDownloadService.stop()
                needsRestart = true
            }
            deleteSimulation()

        } catch (e: Exception) {
            logger.error(e)

        } finally {
            if (needsRestart) {
                questionDownloadService.start()
            }
        }
    }

    // The removal event is posted even when no saved record exists for the id. Failures are caught
    // here, so the caller's catch never sees them.
    fun deleteSeries(serieId: String) {
        try {
            val savedSeries = savedSeriesRepository.getByIdOptional(serieId)
            if (savedSeries != null) {
                savedSeriesRepository.remove(savedSeries)

                deleteSavedMedia(serieId)
            }

            eventBus.post(SavedSeriesRemovedEvent(serieId))
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    // Removes the simulation record and the media stored under the key "simulation". It then
    // removes every saved question, whether or not a simulation record existed.
    private fun deleteSimulation() {
        try {
            val savedSimulation = savedSimulationRepository.getSimulation()
            savedSimulation?.let {
                savedSimulationRepository.remove(it)
                deleteSavedMedia("simulation")
            }

            savedQuestionRepository.getQuestions().forEach {
                savedQuestionRepository.remove(it)
            }
        } catch (e: Exception) {
            logger.error(e)
        }

    }

    // This getter has side effects because it changes series statuses in the repository. With
    // removable storage present, detached series are put back into success status before the
    // successful series are read.
    val successfullyDownloadedSeries: List<SavedSeries> get() {
        val downloadedSeries: List<SavedSeries>
        if (storageService.isRemovableStorageAvailable()) {
            savedSeriesRepository.putDetachedSeriesIntoSuccessStatus()
            downloadedSeries = savedSeriesRepository.getSuccessfullyDownloadedSeries()
        } else {
            downloadedSeries = savedSeriesRepository.getSuccessfullyDownloadedSeries()

            // series whose media only carry the "--EFD--" path marker are put into detached status,
            // series whose media only carry the "--FD--" path marker are returned
            val savedMedias = savedMediaRepository.getSavedMediaForSeries(downloadedSeries.map { it.id }.filterNotNull())
            val localFilesSavedMedia = savedMedias.filter { it.path?.startsWith("--FD--") == true }
            val externalFilesSavedMedia = savedMedias.filter { it.path?.startsWith("--EFD--") == true }

            val localFilesSeries = downloadedSeries.filter { series -> localFilesSavedMedia.map { it.seriesId }.contains(series.id) }
            val externalFilesSeries = downloadedSeries.filter { series -> externalFilesSavedMedia.map { it.seriesId }.contains(series.id) }
            val detachedFilesOnlySeries = externalFilesSeries.filter { it !in localFilesSeries }
            val noDetachedFilesOnlySeries = localFilesSeries.filter { it !in externalFilesSeries }

            savedSeriesRepository.putSeriesIntoDetachedStatus(detachedFilesOnlySeries.map { it.id }.filterNotNull())

            return noDetachedFilesOnlySeries
        }

        return downloadedSeries
    }

    // Each media item gets its own try, so one failure doesn't stop the rest. The record is
    // removed even if delete() returns false, but it is kept when getFile or delete throws.
    private fun deleteSavedMedia(serieId: String) {
        val savedMedia = savedMediaRepository.getSavedMediaForSeries(serieId)
        savedMedia.forEach {
            try {
                val file = it.path?.let { path -> storageService.getFile(path) }
                file?.delete()
                savedMediaRepository.remove(it)
            } catch (e: Exception) {
                logger.error(e)
            }
        }
    }
}

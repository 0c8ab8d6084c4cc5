/*
 * Runs queued series downloads on a single background thread while the network allows it, and
 * keeps AndroidDownloadService started for as long as a run lasts. start checks connectivity and
 * the Wi-Fi-only preference, then sets isRunning and starts the Android service. It then hands the
 * work to a new single-thread executor, which deletes orphaned files, may re-queue failed series,
 * and works through the repository queue. stop stops the service, interrupts the executor and
 * clears isRunning. Network callbacks registered at construction call start and stop as
 * connectivity changes, and the worker records the series it is handling so
 * currentlyDownloadedSeries can report it.
 */
package com.sollevia.tv5.alf.offline.service

import android.content.Context
import android.content.Intent
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.printFull
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService
import org.joda.time.DateTime
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeriesDownloadService @Inject constructor(val context: Context,
                                                val savedSeriesRepository: SavedSeriesRepository,
                                                val savedMediaRepository: SavedMediaRepository,
                                                val serieDownloader: SerieDownloader,
                                                val networkService: NetworkService,
                                                val preferences: AppPreferences,
                                                val logger: Logger) {

    /**
     * Holds the latest worker; each start replaces it, so a newer run can wait on the older one
     * and a finishing worker can tell whether it is still current.
     */
    @Volatile private var executor: ExecutorService? = null
    /**
     * Lets only one start begin a run until stop or a failed start clears it.
     */
    private val isRunning = AtomicBoolean(false)
    /**
     * The worker sets this around each tryDownloadSerie call and leaves it null between series.
     */
    private var downloadedSeriesId: String? = null

    val currentlyDownloadedSeries: String?
        get() = downloadedSeriesId

    /**
     * Subscribes the four network callbacks when the singleton is built, so downloads follow
     * connectivity without any caller.
     */
    init {
        networkService.receiver.apply {
            registerConnected(::onConnected)
            registerDisconnected(::onDisconnected)
            registerWifiConnected(::onWifiConnected)
            registerWifiDisconnected(::onWifiDisconnected)
        }
    }

    /**
     * Proceeds only when connected and either Wi-Fi-only is off or Wi-Fi is up, so with Wi-Fi-only
     * on and just mobile data it returns at once; the network callbacks pass queueErrors as false,
     * which leaves series in error status as they are.
     */
    fun start(queueErrors: Boolean = true) {
        if (networkService.isConnected && (!preferences.isWifiOnlyDownloadEnabled.get() || networkService.isWifiConnected)) {
            try {
                if (isRunning.compareAndSet(false, true)) {
                    logger.debug("DOWNLOAD Starting SeriesDownloadService")
                    startAndroidService()
                    val previous = executor
                    val worker = Executors.newSingleThreadExecutor()
                    executor = worker
                    worker.execute {
                        // Waits for a previous worker to finish its current series first.
                        try {
                            // Blocks until the prior executor has terminated, so the new worker
                            // does not download alongside it.
                            previous?.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
                        } catch (e: InterruptedException) {
                            // Restoring the interrupt flag lets processDownloadQueue see it and
                            // skip every download.
                            Thread.currentThread().interrupt()
                        }
                        removeOrphanedFiles()
                        if (queueErrors) {
                            savedSeriesRepository.putErrorSeriesIntoPendingStatus()
                        }
                        tryProcessDownloadQueue(savedSeriesRepository.seriesToDownload)
                        logger.debug("DOWNLOAD Everything done, Stopping SeriesDownloadService")
                        // A worker that finishes after a newer start has replaced executor must
                        // not stop that newer run.
                        if (executor === worker) {
                            stop()
                        }
                    }
                }
            } catch (e: Exception) {
                // Clearing the flag here lets a later start retry, for example after startService
                // throws.
                isRunning.set(false)
                logger.error(e)
            }
        }
    }

    /**
     * Logs failures instead of throwing, so the worker still reaches its final stop check.
     */
    private fun tryProcessDownloadQueue(downloadQueue: List<SavedSeries>) {
        try {
            processDownloadQueue(downloadQueue)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    private fun startAndroidService() {
        context.startService(Intent(context, AndroidDownloadService::class.java))
    }

    private fun processDownloadQueue(toDownload: List<SavedSeries>) {
        logger.debug("DOWNLOAD Starting download queue processing, series to download / size: ${toDownload.size}")
        for (series in toDownload) {
            logger.debug("DOWNLOAD Series: ${series.id} added date: ${DateTime(series.modificationDate).printFull()}")
        }
        for (series in toDownload) {
            // An interrupt from stop is noticed only between series, unless tryDownloadSerie
            // reacts to it itself.
            if (Thread.currentThread().isInterrupted) break
            downloadedSeriesId = series.id
            serieDownloader.tryDownloadSerie(series)
            downloadedSeriesId = null
        }
        // Re-reads the queue after each pass to pick up series added meanwhile: three queued with
        // one added during the pass gives a second pass over the fresh list. Recursion ends on an
        // empty queue, an interrupt, or loss of the allowed network.
        if (!Thread.currentThread().isInterrupted && networkService.isConnected && (!preferences.isWifiOnlyDownloadEnabled.get() || networkService.isWifiConnected)) {
            val toDownloadFilter = savedSeriesRepository.seriesToDownload

            if (toDownloadFilter.isNotEmpty()) {
                processDownloadQueue(toDownloadFilter)
            }
        }
    }

    // Deletes downloaded files in the app's files dir that no saved media refers to anymore
    private fun removeOrphanedFiles() {
        val filesInDir = context.filesDir
                .listFiles()
                ?.filter { it.name.startsWith("--FD--") }
                ?.map { it.name }

        val knownFiles = savedMediaRepository.get()
                .map { it.path }

        // Compares bare file names with each saved media path, so a file is kept only when some
        // stored path equals its name exactly.
        filesInDir?.filter { it !in knownFiles }?.forEach {
            context.deleteFile(it)
        }
    }

    /**
     * The worker calls this when its queue is drained, and so do the disconnect callbacks;
     * executor keeps the shut-down worker so the next start can await its termination.
     */
    fun stop() {
        try {
            stopAndroidService()
            executor?.shutdownNow()
            isRunning.set(false)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    private fun stopAndroidService() {
        context.stopService(Intent(context, AndroidDownloadService::class.java))
    }

    private fun onConnected() {
        // Starts here only when Wi-Fi is not both enabled and available; otherwise this callback
        // does nothing.
        if (!(networkService.isWifiEnabled && networkService.isWifiAvailable)) {
            start(false)
        }
    }

    private fun onDisconnected() {
        stop()
    }

    private fun onWifiConnected() {
        start(false)
    }

    private fun onWifiDisconnected() {
        // With the Wi-Fi-only preference off, losing Wi-Fi leaves a running download going over
        // the remaining connection.
        if (preferences.isWifiOnlyDownloadEnabled.get()) {
            stop()
        }
    }

    fun isRunning() = isRunning.get()
}

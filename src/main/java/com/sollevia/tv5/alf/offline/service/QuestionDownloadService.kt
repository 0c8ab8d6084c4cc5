/*
 * Runs the offline download queue on a background worker and reports progress as SavedSimulation
 * items through an Observable. Each subscription to start checks connectivity, then, if no worker
 * is active, starts the Android service and a single-thread worker. That worker waits for the
 * previous one, deletes orphaned files and hands each saved question to QuestionDownloader. The
 * worker, the network callbacks and outside callers all end through stop(), which resets the
 * shared flag and executor.
 */
package com.sollevia.tv5.alf.offline.service

import android.content.Context
import android.content.Intent
import com.sollevia.alf.tcf.TcfService
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedQuestionRepository
import com.sollevia.core.db.SavedSimulationRepository
import com.sollevia.core.db.model.SavedMedia
import com.sollevia.core.db.model.SavedQuestion
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.offline.android.AndroidDownloadService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestionDownloadService @Inject constructor(
    val context: Context,
    val savedQuestionRepository: SavedQuestionRepository,
    val savedMediaRepository: SavedMediaRepository,
    val savedSimulationRepository: SavedSimulationRepository,
    val simulationDownloader: QuestionDownloader,
    val networkService: NetworkService,
    val tcfService: TcfService,
    val preferences: AppPreferences,
    val logger: Logger) {

    /**
     * Volatile because start() replaces it while worker threads and stop() read it.
     */
    @Volatile
    private var executor: ExecutorService? = null
    /**
     * Prevents a second worker from launching while one is active. It is set by the compareAndSet
     * in start() and cleared only in stop() or when a launch fails.
     */
    private val isRunning = AtomicBoolean(false)

    init {
        // Losing any connection stops downloading; losing Wi-Fi stops it only when the Wi-Fi-only
        // preference is on.
        with(networkService.receiver) {
            registerDisconnected {
                onDisconnected()
            }
            registerWifiDisconnected {
                onWifiDisconnected()
            }
        }
    }

    fun start(queueErrors: Boolean = true): Observable<SavedSimulation> {
        return Observable.create { emitter ->
            if (networkService.isConnected() && (!preferences.isWifiOnlyDownloadEnabled.get() || networkService.isWifiConnected())) {
                simulationDownloader.startDownload()
            } else {
                simulationDownloader.stopDownload()
                // Empty simulation signals that downloading is not possible right now
                emitter.onNext(SavedSimulation())
            }
            try {
                // If a worker is already running, this subscription launches nothing more.
                if (isRunning.compareAndSet(false, true)) {
                    logger.debug("DOWNLOAD Starting SimulationDownloading")

                    startAndroidService()

                    // The old executor is kept here so the new worker can still wait on it after
                    // the field points to the new one.
                    val previous = executor
                    val worker = Executors.newSingleThreadExecutor()
                    executor = worker
                    worker.execute {
                        // Waits for a previous worker to finish first, so two never run together.
                        try {
                            previous?.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
                        } catch (e: InterruptedException) {
                            // Restores the interrupt flag, e.g. when stop() calls shutdownNow
                            // during the wait.
                            Thread.currentThread().interrupt()
                        }
                        // Runs before the queue so orphaned "--FD--" files are gone before new
                        // downloads begin.
                        removeOrphanedFiles()
                        // The questions are read once, so any saved after this point wait for a
                        // later start().
                        tryProcessDownloadQueue(savedQuestionRepository.getQuestions(), emitter)

                        logger.debug("DOWNLOAD Everything done, Stopping SimulationDownloadService")
                        emitter.onComplete()

                        // Resets isRunning so a later start() can launch a new worker; the
                        // executor shuts itself down from its own thread here, unless a newer
                        // worker has already replaced it.
                        if (executor === worker) {
                            stop()
                        }

                    }
                }
            } catch (ex: Exception) {
                // Clears the flag so that a failed launch does not block later start() calls.
                isRunning.set(false)
                logger.error(ex)
            }
        }
    }

    private fun removeOrphanedFiles() {
        val deletableMediaFileNames = context.filesDir.listFiles()?.filter {
            it.name.startsWith("--FD--")
        }?.map {
            it.name
        }

        // Only files that no saved media refers to are removed, so downloaded series keep theirs.
        val knownFiles = savedMediaRepository.get().map { it.path }
        // A file is kept only when some saved media's path equals its bare name exactly; a null
        // listing deletes nothing.
        deletableMediaFileNames?.filter { it !in knownFiles }?.forEach {
            context.deleteFile(it)
        }
    }

    private fun tryProcessDownloadQueue(questionToDownload: List<SavedQuestion>,
                                        emitter: ObservableEmitter<SavedSimulation>) {
        try {
            // Exceptions are logged and swallowed, so the worker still completes the emitter and
            // calls stop().
            processDownloadQueue(questionToDownload, emitter)
        } catch (ex: Exception) {
            logger.error(ex)
        }
    }

    private fun processDownloadQueue(questionToDownload: List<SavedQuestion>,
                                     emitter: ObservableEmitter<SavedSimulation>) {
        logger.debug("DOWNLOAD Starting download queue processing, simulation to download / size: " + questionToDownload.size)
        questionToDownload.forEach {
            logger.debug("DOWNLOAD simulation: " + it.id)
        }

        // The simulation results are fetched once and shared by every question. With no saved
        // simulation nothing is downloaded, though the queue is still logged.
        val simulationResults = tcfService.getTcfSimulation()
        val simulation = savedSimulationRepository.getSimulation()
        questionToDownload.forEach {
            simulation?.let { sim ->
                simulationDownloader.tryDownloadQuestions(it, sim, simulationResults, emitter)
            }
        }
    }

    private fun startAndroidService() {
        val intentStart = Intent(context, AndroidDownloadService::class.java)
        context.startService(intentStart)
    }


    /**
     * The downloader stops first, then the service, then the worker is interrupted and the flag is
     * cleared. An exception at any step skips the remaining steps and is only logged.
     */
    fun stop() {
        try {
            simulationDownloader.stopDownload()
            stopAndroidService()
            executor?.shutdownNow()
            isRunning.set(false)
        } catch (ex: Exception) {
            logger.error(ex)
        }
    }

    private fun stopAndroidService() {
        val intent = Intent(context, AndroidDownloadService::class.java)
        context.stopService(intent)
    }

    internal fun onDisconnected() {
        stop()
    }

    internal fun onWifiDisconnected() {
        if (preferences.isWifiOnlyDownloadEnabled.get()) {
            stop()
        }
    }

    fun isRunning() = isRunning.get()
}

/*
 * Downloads one saved question's content and the media files it needs for offline use, then keeps
 * the saved simulation's status and percentage in the database and pushes each change to an Rx
 * emitter. tryDownloadQuestions is the entry point. It sets a starting status, calls
 * downloadQuestion, and on failure picks PAUSED or FAIL from the network state. downloadQuestion
 * stores the question JSON if it is missing, lists the media URLs, and fetches the unsaved ones
 * one by one. Download progress callbacks go to one background thread, which recomputes the
 * percentage and can mark the simulation SUCCESS.
 */
package com.sollevia.tv5.alf.offline.service

import android.net.Uri
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedQuestionRepository
import com.sollevia.core.db.SavedSimulationRepository
import com.sollevia.core.db.model.SavedMedia
import com.sollevia.core.db.model.SavedQuestion
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSimulation
import com.sollevia.core.db.model.SavedSimulationStatus
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.bilet
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.storage.StorageService
import io.reactivex.ObservableEmitter
import java.util.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.roundToInt

class QuestionDownloader @Inject constructor(
    val gson: Gson,
    val savedQuestionRepository: SavedQuestionRepository,
    val savedMediaRepository: SavedMediaRepository,
    val savedSimulationRepository: SavedSimulationRepository,
    val mediaUrlsProvider: MediaUrlsProvider,
    val fileDownloader: FileDownloader,
    val storageService: StorageService,
    val networkService: NetworkService,
    val preferences: AppPreferences,
    val logger: Logger
) : Observable() {
    /**
     * Set by stopDownload and cleared by startDownload; downloadMediaFile reads it only before a
     * file starts, so a file already downloading is not interrupted here.
     */
    private var isStoped = false
    /**
     * One thread, so progress updates from download callbacks run one at a time and in the order
     * they were posted.
     */
    private val seriesUpdateExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Armed when progress rounds to 99; a later update outside 1..99 then completes the download.
     * It lives on the instance, so it carries over between calls.
     */
    private var shouldFinished = false

    companion object {
        /**
         * Stored as seriesId on every SavedMedia row this class creates.
         */
        const val SIMULATION = "simulation"
    }

    /**
     * A data class, so distinct() in getFilesToDownload treats entries as equal only when both url
     * and questionId match.
     */
    private data class FileToDownload(val url: String, val questionId: String? = null)

    fun tryDownloadQuestions(savedQuestion: SavedQuestion, savedSimulation: SavedSimulation,
                             simulation: TcfSimulationResults?, emitter: ObservableEmitter<SavedSimulation>) {

        /**
         * A simulation already at 100% keeps its status; otherwise it becomes PENDING when
         * checkIfDownloadStarted says it must wait, or IN_PROGRESS when it may start.
         */
        if (savedSimulation.recentProgress != 100) {
            tryUpdateWithStatus(savedSimulation,
                    if (checkIfDownloadStarted()) SavedSimulationStatus.PENDING else SavedSimulationStatus.IN_PROGRESS,
                    emitter)
        }
        /**
         * Network state is read before the download so a failure can be compared with the state at
         * the start.
         */
        val internetBackupWIFI = networkService.isWifiConnected()
        val internetBackupLTE = networkService.isCellularConnected()

        try {
            downloadQuestion(savedQuestion, savedSimulation, simulation, emitter)
        } catch (e: Exception) {
            logger.error("DOWNLOAD: Failed to download simulation ${savedQuestion.id}")
            logger.error(e)
            // A link counts as off if it was off at the start or is off now; only when both Wi-Fi
            // and cellular count as off is the failure treated as a pause rather than a fail.
            val wifiIsOff = !internetBackupWIFI || !networkService.isWifiConnected()
            val lteIsOff = !internetBackupLTE || !networkService.isCellularConnected()
            if (wifiIsOff && lteIsOff) {
                tryUpdateWithStatus(savedSimulation, SavedSimulationStatus.PAUSED, emitter)
            } else {
                tryUpdateWithStatus(savedSimulation, SavedSimulationStatus.FAIL, emitter)
            }
        }
    }

    /**
     * Only sets the flag; remaining files are skipped when downloadMediaFile next checks it.
     */
    fun stopDownload() {
        isStoped = true
    }

    fun startDownload() {
        isStoped = false
    }

    // True when the download has to wait: no network, or Wi-Fi only mode without Wi-Fi
    private fun checkIfDownloadStarted(): Boolean {
        return (!networkService.isConnected() || preferences.isWifiOnlyDownloadEnabled.get()
                && !networkService.isWifiConnected())
    }

    /**
     * Exceptions are not caught here, so any failure goes back to tryDownloadQuestions, which sets
     * the error status.
     */
    private fun downloadQuestion(savedQuestion: SavedQuestion, savedSimulation: SavedSimulation,
                                 simulation: TcfSimulationResults?, emitter: ObservableEmitter<SavedSimulation>) {

        logger.debug("DOWNLOAD Starting simulation ${savedSimulationRepository.getSimulation()?.id} download")

        val questionData = savedQuestion.questionData
        val questionDownload = if (questionData == null) {
            downloadQuestionData(savedQuestion, savedSimulation, simulation, emitter)
        } else {
            // Cached question data holds a single question, so the full simulation passed in is
            // used, as on the first download.
            simulation
        }

        // The block receives the content and the quality mapped from the stored value, both as
        // non-null types.
        bilet(questionDownload, DownloadQuality.fromDBMapping(savedQuestion.quality)) { questions, quality ->
            val filesToDownload = getFilesToDownload(questions, quality)
            // Concurrent because the progress listener writes to it from download callbacks while
            // the executor thread sums it.
            val downloadedBytesMap = ConcurrentHashMap<String, Int>()
            val fileProgressListener = fileProgressListener(downloadedBytesMap, questions, savedSimulation, savedQuestion, emitter)
            val savedMedia = savedMediaRepository.getSavedMediaForQuestion()
            val savedMediaPaths = ArrayList<String?>()
            savedMedia.mapTo(savedMediaPaths) { m -> m.url }
            // Media saved earlier are preloaded with their sizes, so the percentage counts them
            // even though they are not fetched again.
            savedMedia.forEach { m ->
                if (m.url != null) {
                    downloadedBytesMap[m.url!!] = m.sizeBytes
                }
            }
            // A URL already saved is skipped even if it was stored for a different question.
            val needingDownload = filesToDownload.filter { f -> !savedMediaPaths.contains(f.url) }
            needingDownload.forEach { f -> downloadMediaFile(f, savedSimulation, fileProgressListener) }
        }
    }

    /**
     * Builds the playlist audio URLs, with no question id, and each question's media URLs at the
     * chosen quality, tagged with that question's id.
     */
    private fun getFilesToDownload(questions: TcfSimulationResults,
                                   downloadQuality: DownloadQuality): List<FileToDownload> {
        val filesToDownload = mutableListOf<FileToDownload>()
        filesToDownload.addAll(mediaUrlsProvider.getFileUrl(questions.audioPlaylist).map { FileToDownload(it) })
        questions.questions.forEach { q ->
            filesToDownload.addAll(mediaUrlsProvider.getUrlsFromMediaListFromOptional(q.medias, downloadQuality)
                    .map { FileToDownload(it, q.id) })
        }
        // The same URL under two question ids stays twice; only exact duplicates are removed.
        return filesToDownload.distinct()
                .filter {
                    hasSupportedExtension(it.url)
                }
    }

    /**
     * Checks the extension of the last path segment, ignoring case. For example,
     * ".../a/clip.MP4?x=1" gives "clip.MP4", then ".MP4" and ".mp4", which is accepted; a segment
     * with no dot is rejected.
     */
    private fun hasSupportedExtension(url: String): Boolean {
        val lastSegment = Uri.parse(url).lastPathSegment
        if (lastSegment != null) {
            val supportedFormats = listOf(".mp3", ".mp4", ".vtt", ".jpg", ".png", ".jpeg")
            val indexOf = lastSegment.lastIndexOf(".")
            if (indexOf >= 0) {
                return supportedFormats.contains(lastSegment.substring(indexOf).toLowerCase())
            }
        }
        return false
    }

    /**
     * Stores as questionData only the question whose id matches the saved one, but returns the
     * whole simulation for the media step.
     */
    private fun downloadQuestionData(savedQuestion: SavedQuestion, savedSimulation: SavedSimulation,
                                     question: TcfSimulationResults?, emitter: ObservableEmitter<SavedSimulation>) : TcfSimulationResults? {
        val firstOrNull = question?.questions?.firstOrNull { it.id == savedQuestion.id }
        savedQuestion.questionData = gson.toJson(firstOrNull)
        // With no byte map the sum is 0, so this only finishes the download if shouldFinished was
        // armed earlier.
        question?.let { updateProgressBasedOnContent(savedSimulation, it, emitter = emitter) }
        savedQuestionRepository.update(savedQuestion)
        emitter.onNext(savedSimulation)
        logger.debug("DOWNLOAD Done loading serie content: ${savedQuestion.id}")
        return question
    }

    /**
     * Downloads one file, records it as SavedMedia and adds its size to the simulation's
     * downloadedSize.
     */
    private fun downloadMediaFile(questionToDownload: FileToDownload, savedSimulation: SavedSimulation,
                                  fileProgressListener: FileDownloader.FileProgressListener) {

        if (isStoped) {
            return
        }
        logger.debug("DOWNLOAD file to be downloaded: url: $questionToDownload")

        val path = fileDownloader.downloadFile(questionToDownload.url, fileProgressListener,
                preferences.isExternalStorageDownloadEnabled.get())

        val savedMedia = SavedMedia()
        savedMedia.path = path
        savedMedia.seriesId = SIMULATION
        savedMedia.questionId = questionToDownload.questionId
        savedMedia.url = questionToDownload.url
        // The size comes from the file on disk, not from the download callbacks.
        savedMedia.sizeBytes = storageService.getFile(path!!)!!.length().toInt()
        savedMediaRepository.save(savedMedia)
        // If downloadedSize is null it stays null; the size is only added to an existing value.
        savedSimulation.downloadedSize = savedSimulation.downloadedSize?.plus(savedMedia.sizeBytes)
        savedSimulationRepository.update(savedSimulation)
        logger.debug("DOWNLOAD done loading file : url: $questionToDownload, total size : ${savedSimulation.totalSize}")
    }


    private fun updateProgressBasedOnContent(
        seriesToBeUpdated: SavedSimulation,
        simulation: TcfSimulationResults,
        downloadedBytes: Map<String, Int> = emptyMap(),
        emitter: ObservableEmitter<SavedSimulation>
    ) {
        val sum = downloadedBytes.values.sum()
        val totalSize = simulation.totalSize
        // Rounded share of totalSize. For example, 450 of 1000 bytes gives 45; 985 gives 98.5,
        // which rounds to 99 and arms completion; 995 gives 99.5, which rounds to 100 and finishes
        // at once. A totalSize of 0 gives 0.
        val percentage = if (totalSize != 0L) {
            ((sum.toDouble() / (totalSize.toDouble())) * 100.0).roundToInt()
        } else 0

        // Reaching 99% arms completion; the next update outside 1..99, or any update at 100% or
        // more, marks the download as finished
        when (percentage) {
            in 1..98 -> {
                seriesToBeUpdated.recentProgress = percentage
            }
            99 -> shouldFinished = true
            else -> if (shouldFinished || percentage >= 100) {
                shouldFinished = false
                seriesToBeUpdated.recentProgress = 100
                seriesToBeUpdated.status = SavedSimulationStatus.SUCCESS.dbMapping
                tryUpdateWithStatus(seriesToBeUpdated, SavedSimulationStatus.SUCCESS, emitter)
            }
        }
        // The simulation is saved on every call, even when no branch changed it.
        savedSimulationRepository.update(seriesToBeUpdated)
    }

    /**
     * Errors while saving or emitting are logged and swallowed, so a status change never throws to
     * its caller.
     */
    fun tryUpdateWithStatus(savedSimulation: SavedSimulation, status: SavedSimulationStatus,
                            emitter: ObservableEmitter<SavedSimulation>) {
        try {
            savedSimulation.status = status.dbMapping
            savedSimulationRepository.update(savedSimulation)
            emitter.onNext(savedSimulation)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Returns a listener that records each URL's downloaded byte count and queues a progress
     * update.
     */
    private fun fileProgressListener(
        downloadedBytesMap: MutableMap<String, Int>,
        tcfSimulationResults: TcfSimulationResults?,
        savedSimulation: SavedSimulation,
        savedQuestion: SavedQuestion,
        emitter: ObservableEmitter<SavedSimulation>
    ):FileDownloader.FileProgressListener {
        return FileDownloader.FileProgressListener { oldUrl, downloaded, total ->
            downloadedBytesMap[oldUrl] = downloaded
            // The map write happens on the callback's thread; the recalculation, saving and
            // emitting happen on the single executor thread.
            seriesUpdateExecutor.execute {
                // Progress is applied only while the status equals SavedSerieStatus.IN_PROGRESS's
                // mapping, so callbacks received in other states only update the byte map.
                if (savedSimulation.status == SavedSerieStatus.IN_PROGRESS.dbMapping) {
                    tcfSimulationResults?.let {
                        updateProgressBasedOnContent(savedSimulation, it, downloadedBytesMap, emitter)
                        savedQuestionRepository.update(savedQuestion)
                        emitter.onNext(savedSimulation)
                    }
                }
            }
        }
    }

}

/*
 * Downloads a saved series for offline use and reports its progress. tryDownloadSerie wraps
 * downloadSerie, which marks the row IN_PROGRESS, fetches the series JSON and the raw exercise
 * JSON and caches them on the SavedSeries row when they are absent, then collects media and
 * content URLs and downloads each file not yet recorded in SavedMediaRepository. Per-URL byte
 * counts live in a ConcurrentHashMap shared with a FileProgressListener, whose callbacks recompute
 * the percentage on a single-thread executor, persist the row and post a
 * DownloadProgressUpdateEvent. Every status write goes through tryUpdateWithStatus, and a thrown
 * exception ends in FAIL, DETACHED or PAUSED.
 */
package com.sollevia.tv5.alf.offline.service

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.SavedMediaRepository
import com.sollevia.core.db.SavedSeriesRepository
import com.sollevia.core.db.model.SavedMedia
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.storage.StorageService
import com.sollevia.tv5.alf.exercise.ExerciseService
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.service.FileDownloader.FileProgressListener
import com.sollevia.tv5.alf.series.SeriesService
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

@Singleton
class SerieDownloader @Inject constructor(
        val gson: Gson,
        val appPreferences: AppPreferences,
        val savedSeriesRepository: SavedSeriesRepository,
        val seriesService: SeriesService,
        val exerciseService: ExerciseService,
        val networkService: NetworkService,
        val eventBus: EventBus,
        val mediaUrlsProvider: MediaUrlsProvider,
        val contentUrlsProvider: ContentUrlsProvider,
        val fileDownloader: FileDownloader,
        val storageService: StorageService,
        val savedMediaRepository: SavedMediaRepository,
        val context: Context,
        val logger: Logger) {

    /**
     * Runs progress updates from listener callbacks one at a time, in submission order, so writes
     * of the shared SavedSeries row and their events do not interleave.
     */
    private val seriesUpdateExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Connectivity is sampled before the download so the catch block can tell whether the network
     * was lost while it ran.
     */
    fun tryDownloadSerie(savedSerie: SavedSeries) {
        val wasWifiEnabledOnStart = networkService.isWifiConnected()
        val wasCellularEnabledOnStart = networkService.isCellularConnected()
        try {
            downloadSerie(savedSerie)
        } catch (e: Exception) {
            logger.error("DOWNLOAD: Failed to download serie ${savedSerie.id}")
            logger.error(e)
            // If the network that was up at the start is still up, the failure was not caused by
            // connectivity, so the status is FAIL. Otherwise an exception whose message equals
            // that exact interrupted-thread text gives DETACHED, and anything else gives PAUSED.
            // For example, Wi-Fi on at the start and off after a socket error gives PAUSED.
            val finalStatus = when {
                wasWifi(wasWifiEnabledOnStart) || wasCelular(wasCellularEnabledOnStart) -> SavedSerieStatus.FAIL
                e.message.equals("java.io.InterruptedIOException: thread interrupted") -> SavedSerieStatus.DETACHED
                else -> SavedSerieStatus.PAUSED
            }
            tryUpdateWithStatus(savedSerie, finalStatus)
        }
    }

    private fun wasWifi(wasWifiEnabledOnStart: Boolean) =
            wasWifiEnabledOnStart && networkService.isWifiConnected()

    private fun wasCelular(wasCellularEnabledOnStart: Boolean) =
            wasCellularEnabledOnStart && networkService.isCellularConnected()

    private fun downloadSerie(savedSerie: SavedSeries) {
        logger.debug("DOWNLOAD Starting series ${savedSerie.id} download")
        // For new downloads, restart the counter
        if (!listOf(SavedSerieStatus.IN_PROGRESS, SavedSerieStatus.PAUSED).contains(SavedSerieStatus.fromDb(savedSerie.status))) {
            savedSerie.recentProgress = 0
        }

        tryUpdateWithStatus(savedSerie, SavedSerieStatus.IN_PROGRESS)
        // serieData and exercisesData act as a cache on the row: each is fetched and persisted
        // only while null, so a resumed download skips those network calls.
        val series: Series? = if (savedSerie.serieData == null)
            downloadSeriesData(savedSerie)
        else
            gson.fromJson(savedSerie.serieData, Series::class.java)
        if (savedSerie.exercisesData == null && series != null)
            downloadExercisesData(series, savedSerie)
        val savedExercisesJson: List<String> = gson.fromJson(savedSerie.exercisesData, object : TypeToken<List<String>>() {}.type)
        val exercisesFromSerializedString = exerciseService.getExercisesFromSerializedString(savedExercisesJson)
        bilet(series, exercisesFromSerializedString) { loadedSeries, loadedExercises ->
            val filesToDownload = getFilesToDownload(loadedSeries, loadedExercises)
            // Keyed by URL, so repeated callbacks for one file overwrite its count instead of
            // adding to it.
            val downloadedBytes = ConcurrentHashMap<String, Int>()
            val progressListener = fileProgressListener(downloadedBytes, series, savedSerie)

            val savedMedia = savedMediaRepository.getSavedMediaForSeries(loadedSeries.id!!)
            val savedUrls = savedMedia.map(SavedMedia::url)
            // Files saved in earlier runs count with their full size, so a resumed download starts
            // from the right percentage. Their URLs are then filtered out, so a file already
            // recorded is not fetched again.
            savedMedia.forEach { media -> media.url?.let { downloadedBytes[it] = media.sizeBytes } }

            filesToDownload.filter { it !in savedUrls }.forEach { url ->
                downloadMediaFile(loadedSeries, url, progressListener, series)
            }
        }
        // Reached only if nothing above threw; any exception goes to the catch in tryDownloadSerie
        // instead.
        tryUpdateWithStatus(savedSerie, SavedSerieStatus.SUCCESS)
    }

    /**
     * Media URLs are read at the saved quality before the media fields are nulled. This keeps
     * media of other qualities out of the JSON that contentUrlsProvider scans. The passed series
     * and exercises are mutated. The result is de-duplicated and keeps only supported file types.
     */
    private fun getFilesToDownload(series: Series, exercises: List<BaseExercise>): List<String> {
        return (mutableListOf<String>().apply {
            addAll(mediaUrlsProvider.getUrlsFromMediaList(series.medias, series.savedSeriesQuality))
            exercises.forEach {
                addAll(mediaUrlsProvider.getUrlsFromMediaListFromOptional(it.media, series.savedSeriesQuality))
            }
            series.medias = null
            exercises.forEach { it.media = null }
            addAll(contentUrlsProvider.extractUrls(gson.toJson(series)))
            addAll(contentUrlsProvider.extractUrls(gson.toJson(exercises)))
        }).distinct().filter { it.hasSupportedExtension() }
    }

    /**
     * Only the last path segment is checked, so a query string is ignored, and the check is
     * case-insensitive. For example, ".../clip.MP4?x=1" gives "clip.MP4", then ".mp4", which is
     * accepted.
     */
    private fun String.hasSupportedExtension(): Boolean =
            Uri.parse(this).lastPathSegment?.extractSuffix()?.toLowerCase() in listOf(".mp3", ".mp4", ".vtt", ".jpg", ".png")

    /**
     * The suffix keeps its dot and uses the last one: "a.b.png" gives ".png". A segment with no
     * dot gives null, which is rejected.
     */
    private fun String.extractSuffix(): String? {
        val lastDotIndex = lastIndexOf(".")
        return if (lastDotIndex >= 0) this.substring(lastDotIndex) else null
    }

    private fun downloadSeriesData(savedSerie: SavedSeries): Series {
        // Takes the first result of a single-id lookup. The row's quality is attached before
        // serialising, so the cached JSON carries the savedSeriesQuality that getFilesToDownload
        // reads.
        val series = seriesService.getSeriesByIds(listOf(savedSerie.id!!))[0]
        series.savedSeriesQuality = DownloadQuality.fromDBMapping(savedSerie.quality)
        savedSerie.serieData = gson.toJson(series)
        // With the default empty byte map, this sets progress to 0, or to 100 when the series size
        // is 0.
        updateProgressBasedOnContent(savedSerie, series)
        savedSeriesRepository.update(savedSerie)
        postEventUpdate(savedSerie)
        logger.debug("DOWNLOAD Done loading serie content: ${savedSerie.id}, title: ${series.title?.getTranslatedText(Language.English)}, progress: ${savedSerie.recentProgress}")
        return series
    }

    private fun downloadExercisesData(series: Series, savedSerie: SavedSeries) {
        val exercises = exerciseService.getRawExercisesJsonForSerie(series)
        savedSerie.exercisesData = gson.toJson(exercises)
        updateProgressBasedOnContent(savedSerie, series)
        savedSeriesRepository.update(savedSerie)
        postEventUpdate(savedSerie)
        logger.debug("DOWNLOAD Done loading exercises content: ${savedSerie.id}, title: ${series.title?.getTranslatedText(Language.English)}, progress: ${savedSerie.recentProgress}")
    }

    private fun downloadMediaFile(loadedSeries: Series, url: String, progressListener: FileProgressListener, series: Series?) {
        logger.debug("DOWNLOAD file to be downloaded: ${loadedSeries.id}, url: $url")
        val path = fileDownloader.downloadFile(url, progressListener, appPreferences.isExternalStorageDownloadEnabled.get())
        val savedMedia = SavedMedia()
        savedMedia.apply {
            this.path = path
            this.seriesId = series?.id
            this.url = url
            // The size comes from the file on disk. It is what seeds downloadedBytes when a later
            // run resumes.
            sizeBytes = storageService.getFile(path!!)!!.length().toInt()
            savedMediaRepository.save(savedMedia)
        }
        logger.debug("DOWNLOAD done loading file : ${loadedSeries.id}, url: $url")
    }

    private fun updateProgressBasedOnContent(
            savedSerie: SavedSeries,
            series: Series,
            downloadedBytes: Map<String, Int> = mapOf()) {
        val totalDownloadedBytes = downloadedBytes.values.sum()
        val totalSerieSize: Long = series.getSerieSizeBytes(DownloadQuality.fromDBMapping(savedSerie.quality))
        // The percentage is downloaded bytes over the series size at the row's quality. For
        // example, 30,000,000 of 120,000,000 bytes gives 0.25 × 100 = 25. A size of 0 gives 100.
        savedSerie.recentProgress = if (totalSerieSize != 0L) (((totalDownloadedBytes.toDouble() / totalSerieSize) * percentage).roundToInt()) else percentage
    }

    private fun postEventUpdate(savedSerie: SavedSeries) {
        savedSerie.id?.let { eventBus.post(DownloadProgressUpdateEvent(it, SavedSerieStatus.fromDb(savedSerie.status), savedSerie.recentProgress)) }
    }

    /**
     * Repository errors are logged and swallowed, so a failed status write does not raise a second
     * exception inside tryDownloadSerie's catch block.
     */
    private fun tryUpdateWithStatus(savedSerie: SavedSeries, status: SavedSerieStatus) {
        try {
            savedSerie.status = status.dbMapping
            savedSeriesRepository.update(savedSerie)
            postEventUpdate(savedSerie)
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Note:
     * This takes advantage of the fact that this implementation uses a {ConcurrentHashMap}, for having
     * synchronized and thread-safe operations.
     */
    private fun fileProgressListener(
            downloadedBytesMap: MutableMap<String, Int>,
            series: Series?,
            savedSerie: SavedSeries) = object : FileProgressListener {
        // The byte count is stored on the caller's thread at once, while the recomputation is
        // queued. The status check lets a task still in the queue after the row has left
        // IN_PROGRESS, for example after SUCCESS, skip its write so it cannot overwrite the final
        // state.
        override fun progressUpdate(url: String, downloadedBytes: Int, totalBytes: Int) {
            downloadedBytesMap[url] = downloadedBytes
            // #1: Update database
            seriesUpdateExecutor.execute {
                // Just doing the update if the state is the expected one
                if (savedSerie.status == SavedSerieStatus.IN_PROGRESS.dbMapping && series != null) {
                    updateProgressBasedOnContent(savedSerie, series, downloadedBytesMap)
                    savedSeriesRepository.update(savedSerie)
                    // #2: update ui
                    postEventUpdate(savedSerie)
                }
            }
        }
    }

    companion object {
        private const val percentage = 100
    }
}

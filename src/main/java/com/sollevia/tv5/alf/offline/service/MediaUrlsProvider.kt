/*
 * Builds the list of URLs to fetch for offline media. getUrlsFromMediaList collects each media's
 * video, subtitle and vignette URLs. getMediaUrl picks the video URL from the single file, or from
 * the quality-tagged files with a sorted fallback.
 */
package com.sollevia.tv5.alf.offline.service

import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.exercise.model.media.MediaVideoUrlItem
import com.sollevia.alf.exercise.model.media.VideoQuality
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.tcf.model.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaUrlsProvider @Inject constructor() {

    /**
     * A null list gives an empty result, and null entries are dropped before delegating.
     */
    fun getUrlsFromMediaListFromOptional(medias: List<ExerciseMedia?>?, downloadQuality: DownloadQuality): List<String> =
            if (medias != null) getUrlsFromMediaList(medias.filterNotNull(), downloadQuality)
            else emptyList()

    fun getUrlsFromMediaList(medias: List<ExerciseMedia>?, downloadQuality: DownloadQuality): List<String> =
            mutableListOf<String>().apply {
                medias?.forEach {
                    // For each media the order is video, subtitles, vignette; nulls are skipped
                    // and duplicates are kept.
                    getMediaUrl(it, downloadQuality)?.also { add(it) }
                    it.subtitles?.also { add(it) }
                    it.vignette?.also { add(it) }
                }
            }

    @Suppress("DEPRECATION")
    fun getMediaUrl(media: ExerciseMedia?, downloadQuality: DownloadQuality): String? {
        // A non-null single file is returned whatever downloadQuality asks for.
        if (media?.file != null) {
            return media.file!!
        } else if (media?.files?.isNotEmpty() == true) {
            media?.files?.firstOrNull { file -> file?.convertedQuality == downloadQuality.videoQuality }?.let { file ->
                return file.url
            }
            // Without an exact match, High and Medium take the entry with the largest VideoQuality
            // ordinal and Low the smallest; e.g. ordinals 0, 2, 3 give 3 for High and 0 for Low.
            // Any other value returns null.
            if (listOf(DownloadQuality.High, DownloadQuality.Medium).contains(downloadQuality)) {
                return getFilesSortedByQuality(media).lastOrNull()?.url
            } else if (DownloadQuality.Low == downloadQuality) {
                return getFilesSortedByQuality(media).firstOrNull()?.url
            }
        }
        return null
    }

    fun getFileUrl(files: List<File>): List<String> =
            mutableListOf<String>().apply {
                files.forEach { file ->
                    add(file.file)
                }
            }

    /**
     * Null and unknown-quality entries are dropped after sorting, so a list holding only those
     * gives no fallback URL.
     */
    private fun getFilesSortedByQuality(media: ExerciseMedia): List<MediaVideoUrlItem> =
            media.files?.filterNotNull()?.sortedBy { file -> file.convertedQuality.ordinal }?.toList()
                    ?.filter { it.convertedQuality != VideoQuality.Quality_UNKNOWN } ?: emptyList()
}

/*
 * Maps a video's quality label to a VideoQuality by comparing it exactly with each constant's
 * value, falling back to the unknown quality.
 */
package com.sollevia.alf.exercise.model.media

/**
 * One encoding of a video: its url and quality label ("240p", "720p", ...).
 */
class MediaVideoUrlItem {
    var url: String? = null
    var quality: String? = null

    /**
     * An unknown or missing label gives Quality_UNKNOWN.
     */
    val convertedQuality: VideoQuality
        get() = VideoQuality.values().firstOrNull { it.value == quality } ?: VideoQuality.Quality_UNKNOWN
}

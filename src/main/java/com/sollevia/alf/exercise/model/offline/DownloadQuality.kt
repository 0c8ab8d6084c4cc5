/*
 * Maps each stored integer quality level to a download quality and its video resolution.
 */
package com.sollevia.alf.exercise.model.offline

import com.sollevia.alf.exercise.model.media.VideoQuality
import kotlin.jvm.JvmStatic

enum class DownloadQuality(val dbMapping: Int, val videoQuality: VideoQuality) {
    Low(1, VideoQuality.Quality_240p),
    Medium(2, VideoQuality.Quality_480p),
    High(3, VideoQuality.Quality_720p);

    companion object {
        @JvmStatic
        fun fromDBMapping(value: Int): DownloadQuality {
            // Unknown stored values, such as 0 or 7, fall back to Medium.
            return DownloadQuality.values()
                .firstOrNull { it.dbMapping == value }
                ?: Medium
        }
    }
}

/*
 * Video resolutions, each with an API value and a display label; the unknown case has an empty
 * label, and 1080p adds an HD suffix.
 */
package com.sollevia.alf.exercise.model.media

enum class VideoQuality(val value: String, val displayValue: String) {
    Quality_UNKNOWN("Unknown", ""),
    Quality_144p("144p", "144p"),
    Quality_240p("240p", "240p"),
    Quality_360p("360p", "360p"),
    Quality_480p("480p", "480p"),
    Quality_720p("720p", "720p"),
    Quality_1080p("1080p", "1080p HD")
}

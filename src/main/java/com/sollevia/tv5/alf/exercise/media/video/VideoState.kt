/*
 * Lifecycle states a video player can report, from preparing to end or error.
 */
package com.sollevia.tv5.alf.exercise.media.video

enum class VideoState {
    Stopped,
    Preparing,
    Playing,
    Paused,
    Closed,
    Error,
    Ended
}

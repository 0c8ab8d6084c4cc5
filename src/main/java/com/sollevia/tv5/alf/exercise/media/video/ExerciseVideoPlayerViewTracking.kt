/*
 * Sends an audio/video insights event for a series and media item to the view's tracking service,
 * built from the player's current state. The event reports whether playback has passed zero
 * seconds, the preferred subtitle key, and the current position. It also sends the constructor's
 * position in milliseconds, so 12 becomes 12000, and whether subtitles are on.
 */
package com.sollevia.tv5.alf.exercise.media.video

import com.sollevia.alf.exercise.model.media.ExerciseMedia
import com.sollevia.alf.series.model.Series

internal class ExerciseVideoPlayerViewTracking(
    private val playerView: ExerciseVideoPlayerView,
    private val positionSeconds: Int,
) : (Series, ExerciseMedia) -> Unit {
    override fun invoke(series: Series, exerciseMedia: ExerciseMedia) {
        playerView.atInternetTrackingService.avInsights(
            false,
            series,
            playerView.exercise,
            exerciseMedia,
            playerView.videoPlayer.positionSeconds() > 0,
            true,
            false,
            if(playerView.getSubtitleKeyFromPreferences(
                    playerView.video?.localizedSubtitles,
                    playerView.video?.subtitles
                ) != playerView.NONE) {
                // When the preferred subtitle key equals the view's NONE marker, an empty string
                // is sent in its place.
                playerView.getSubtitleKeyFromPreferences(
                    playerView.video?.localizedSubtitles,
                    playerView.video?.subtitles
                )
            } else {
                ""
            },
            playerView.videoPlayer.getCurrentPosition(),
            positionSeconds * 1000,
            playerView.videoPreferences.subtitlesIsOn.get()
        )
    }
}

/*
 * Wraps one ExerciseVideoPlayerView as a no-argument function, so it can be stored and passed
 * wherever a () -> Unit is expected.
 */
package com.sollevia.tv5.alf.exercise.media.video

/**
 * Callback that makes the player re-evaluate video quality.
 */
internal class ExerciseVideoPlayerViewQualityCheck(
    private val player: ExerciseVideoPlayerView
) : () -> Unit {
    override fun invoke() {
        player.handleVideoQuality()
    }
}

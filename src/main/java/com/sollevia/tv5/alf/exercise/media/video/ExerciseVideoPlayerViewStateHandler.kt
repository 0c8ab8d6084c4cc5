/*
 * Adapts a player view into a state callback and forwards each VideoState to handlePlayerState.
 */
package com.sollevia.tv5.alf.exercise.media.video

internal class ExerciseVideoPlayerViewStateHandler(
    private val player: ExerciseVideoPlayerView
) : (VideoState) -> Unit {
    override fun invoke(state: VideoState) {
        player.handlePlayerState(state)
    }
}

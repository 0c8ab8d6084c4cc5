/*
 * A shared no-argument callback that ignores every call.
 */
package com.sollevia.tv5.alf.exercise.media.video

internal object ExerciseVideoPlayerViewStateListener : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}

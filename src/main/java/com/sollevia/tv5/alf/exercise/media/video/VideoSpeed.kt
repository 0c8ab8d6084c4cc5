/*
 * Fixed playback speeds, each pairing a rate multiplier with a string resource for its label.
 */
package com.sollevia.tv5.alf.exercise.media.video

import androidx.annotation.StringRes
import com.sollevia.tv5.alf.R

enum class VideoSpeed(val value: Float, @StringRes val resourceId: Int) {
    X0_6(0.6f, R.string.video_playback_speed_6),
    X0_8(0.8f,  R.string.video_playback_speed_8),
    X1(1f, R.string.video_playback_speed_normal)

}

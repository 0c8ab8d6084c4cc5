/*
 * Subtitle choices, each with a label resource, where None means subtitles are off.
 */
package com.sollevia.tv5.alf.exercise.media.video

import androidx.annotation.StringRes
import com.sollevia.tv5.alf.R

enum class VideoSubtitle(@StringRes val resourceId: Int) {
    None(R.string.subtitle_none),
    French(R.string.subtitle_french);

    val key: String
        get() = when (this) {
            French -> "fr"
            else -> "fr"

        }
    /**
     * True for every choice except None.
     */
    fun isEnabled(): Boolean = this != None

}

/*
 * Callback from the subtitle list, where the adapter passes true for both flags.
 */
package com.sollevia.tv5.alf.exercise.media.video

import com.sollevia.alf.exercise.model.media.SubtitleItem

interface VideoSubtitlesClickListener {
    fun subtitlesClicked(selectedItem: Pair<String, SubtitleItem>, saveSubtitleVal: Boolean, fromAdapter: Boolean)
}

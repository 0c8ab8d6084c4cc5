/*
 * Shows a video's subtitle tracks in a RecyclerView inflated from the shared picker layout. Each
 * setItems call builds a fresh VideoSubtitlesAdapter from the given language and item pairs, the
 * selected item and the click listener.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sollevia.alf.exercise.model.media.SubtitleItem
import com.sollevia.tv5.alf.databinding.ViewVideoVeriantPickerBinding

/**
 * List of the subtitle tracks of a video, keyed by language code; the selected one is checked.
 */
class VideoSubtitlesPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewVideoVeriantPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces any previous adapter, so the list and checked item always reflect the last call.
     */
    fun setItems(items: List<Pair<String, SubtitleItem>>, selectedItem: SubtitleItem, listener: VideoSubtitlesClickListener) {
        binding.videoPickerRecyclerView.adapter = VideoSubtitlesAdapter(context, items, selectedItem, listener)
    }
}

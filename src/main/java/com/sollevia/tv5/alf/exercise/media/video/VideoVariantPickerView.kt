/*
 * Works like the subtitles picker but for plain VideoVariantItem rows: the layout's RecyclerView
 * gets a new VideoVariantAdapter on every setItems call.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sollevia.tv5.alf.databinding.ViewVideoVeriantPickerBinding

/**
 * List of video variants (quality or speed) in the player's settings panel; the selected one is
 * checked.
 */
class VideoVariantPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewVideoVeriantPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The selected item goes to the adapter for checking, and calling again replaces the whole
     * list.
     */
    fun setItems(items: List<VideoVariantItem>, selectedItem: VideoVariantItem, listener: VideoVariantClickListener) {
        binding.videoPickerRecyclerView.adapter = VideoVariantAdapter(context, items, selectedItem, listener)
    }
}

/*
 * Shows subtitle tracks, each paired with a string key, and marks the track equal to selectedItem
 * with a bold font and a visible check. A tap stores the tapped track as the selection and sends
 * the key and track pair to the listener with both flags true. It then rebinds every row so only
 * the new choice stays marked. Code outside the list moves the mark through updateSelectedIteme.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.exercise.model.media.SubtitleItem
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewVideoVeriantItemBinding

class VideoSubtitlesAdapter(
    val context: Context,
    var items: List<Pair<String, SubtitleItem>>,
    var selectedItem: SubtitleItem,
    val videoSubtitlesClickListener: VideoSubtitlesClickListener
) : RecyclerView.Adapter<VideoSubtitlesViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var boldFont = ResourcesCompat.getFont(context, R.font.sf_pro_text_medium)
    var normalFont = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): VideoSubtitlesViewHolder {
        return VideoSubtitlesViewHolder(ViewVideoVeriantItemBinding.inflate(LayoutInflater.from(container.context), container, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: VideoSubtitlesViewHolder, position: Int) {
        val item = items[position]

        viewHolder.binding.videoVariantItemText.text = item.second.label

        // Matching uses equals on SubtitleItem, so that type's equality decides which row is
        // marked.
        if (item.second == selectedItem) {
            viewHolder.binding.videoVariantItemText.setTypeface(boldFont, Typeface.BOLD)
            viewHolder.binding.ivCheck.visible()
        } else {
            viewHolder.binding.videoVariantItemText.setTypeface(normalFont, Typeface.NORMAL)
            viewHolder.binding.ivCheck.invisible()
        }

        viewHolder.binding.root.setOnClickListener {
            selectedItem = item.second
            videoSubtitlesClickListener.subtitlesClicked(item, true, true)
            // All rows are rebound because the previously selected row must lose its bold text and
            // check.
            notifyDataSetChanged()
        }
    }

    /**
     * Moves the mark without calling the listener, for selections made outside the list.
     */
    fun updateSelectedIteme(selectedSubtitles: SubtitleItem) {
        selectedItem = selectedSubtitles
        notifyDataSetChanged()
    }
}

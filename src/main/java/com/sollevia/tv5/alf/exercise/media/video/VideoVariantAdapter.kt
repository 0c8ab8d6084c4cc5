/*
 * Shows VideoVariantItem rows by their text and marks the row equal to selectedItem with a bold
 * font and a visible check. Tapping a row makes it the selection, passes it to the listener and
 * rebinds every row so the mark moves. There is no update method, so assigning selectedItem from
 * outside needs a notify call before the list shows it.
 */
package com.sollevia.tv5.alf.exercise.media.video

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewVideoVeriantItemBinding

class VideoVariantAdapter(
    val context: Context,
    var items: List<VideoVariantItem>,
    var selectedItem: VideoVariantItem,
    val videoVariantClickListener: VideoVariantClickListener
) : RecyclerView.Adapter<VideoVariantViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var boldFont = ResourcesCompat.getFont(context, R.font.sf_pro_text_medium)
    var normalFont = ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): VideoVariantViewHolder {
        return VideoVariantViewHolder(ViewVideoVeriantItemBinding.inflate(LayoutInflater.from(container.context), container, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: VideoVariantViewHolder, position: Int) {
        val item = items[position]

        viewHolder.binding.videoVariantItemText.text = item.text

        // Matching uses equals of VideoVariantItem, so selectedItem must be one of the instances
        // in items or equal to one.
        if (item == selectedItem) {
            viewHolder.binding.videoVariantItemText.setTypeface(boldFont, Typeface.BOLD)
            viewHolder.binding.ivCheck.visible()
        } else {
            viewHolder.binding.videoVariantItemText.setTypeface(normalFont, Typeface.NORMAL)
            viewHolder.binding.ivCheck.invisible()
        }

        // The lambda captures this row's item, so a recycled view gets a new listener for its new
        // position on each bind.
        viewHolder.binding.root.setOnClickListener {
            selectedItem = item
            videoVariantClickListener.variantClicked(item)
            notifyDataSetChanged()
        }
    }
}

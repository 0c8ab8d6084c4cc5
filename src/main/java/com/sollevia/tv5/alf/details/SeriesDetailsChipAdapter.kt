/*
 * Fills a RecyclerView with a series' tag chips. Position 0 shows the level, the last position
 * shows the collection, and the positions between show the themes in order, each translated into
 * the given language.
 */
package com.sollevia.tv5.alf.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.tv5.alf.databinding.ViewChipTagBinding

class SeriesDetailsChipAdapter(val language: Language,
                               val series: Series) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewChipTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branch order matters: with null themes the count is 1, so position 0 is also itemCount -
        // 1 and the level branch wins. With three themes the count is 5, and positions 1 to 3 map
        // to themes[0] to themes[2].
        when (position) {
            0 -> holder.bindLevel(series.level!!.value!!)
            itemCount - 1 -> holder.bind(series.collection!!.getTranslatedText(language), holder, true)
            else -> holder.bind(series.themes!![position - 1].getTranslatedText(language), holder, false)
        }
    }

    // Level chip, theme chips and collection chip; without themes only the level chip is shown
    override fun getItemCount(): Int = (series.themes?.size?.plus(1) ?: 0) + 1
}

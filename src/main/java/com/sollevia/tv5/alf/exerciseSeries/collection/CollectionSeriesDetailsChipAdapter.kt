/*
 * Binds a row of chips for a collection. Position 0 always shows the level chip. Each later
 * position shows one theme title, translated into the given language. The count adds one to the
 * number of themes, so a null collection or theme list still yields the single level chip.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.tv5.alf.databinding.ViewChipTagBinding
import com.sollevia.tv5.alf.level.Level

class CollectionSeriesDetailsChipAdapter(val language: Language, val level: Level, private val collectionObject: FilterCollectionSeries?) :
        RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewChipTagBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = 1 + (collectionObject?.themes?.size ?: 0)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.bindLevel(level.stringId)
        } else {
            // Subtracting one skips the level chip, so position 3 shows themes[2]; a null theme
            // list, theme or title throws here.
            holder.bind(collectionObject?.themes!![position - 1]?.title!!.getTranslatedText(language))
        }
    }


}

/*
 * Shows a list of Series as exercise cards, each bound in the current language. Each card's view
 * comes from ViewExerciseSerieItemBinding, and its SeriesViewHolder gets the listener, resources,
 * image loader and size flag. The holder's bind does the drawing, and this adapter only hands it
 * the Series at each position.
 */
package com.sollevia.tv5.alf.home.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewExerciseSerieItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener

class ExerciseSerieAdapter(
    val imageLoader: ImageLoader,
    val resources: Resources,
    val currentLanguage: Language,
    override val series: List<Series>,
    val listener: SerieClickListener,
    val isLargeItem: Boolean
) : CommonAdapter<SeriesViewHolder>(),
    SeriesAdapter {
    companion object {
        const val LISTEN = "Écouter"
        const val WATCH = "Regarder"
        val SMALL_ITEM_SCALE_WIDTH = 2.16
        val BIG_ITEM_SCALE_WIDTH = 1.08
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val binding =
            ViewExerciseSerieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // isLargeItem is fixed for the adapter, so every card it creates uses the same size.
        return SeriesViewHolder(binding, listener, resources, imageLoader, isLargeItem)
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) =
        holder.bind(currentLanguage, series[position])

    override fun getItemCount() = series.size
}

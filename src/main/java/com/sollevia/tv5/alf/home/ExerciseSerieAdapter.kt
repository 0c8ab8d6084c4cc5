/*
 * Recycler adapter that shows one series per row. It creates each ViewHolder from
 * view_exercise_serie_item and gives it the shared image loader, resources, click listener and
 * size flag. It then binds the series at each position using the current language.
 */
package com.sollevia.tv5.alf.home

import android.content.res.Resources
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.inflate
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R

class ExerciseSerieAdapter(
    val imageLoader: ImageLoader,
    val resources: Resources,
    val currentLanguage: Language,
    override val series: List<Series>,
    val listener: SerieClickListener,
    val isLargeItem: Boolean) : CommonAdapter<ViewHolder>(), SeriesAdapter {

    companion object {
        val BIG_ITEM_SCALE_WIDTH = 1.08
        val SMALL_ITEM_SCALE_WIDTH = 2.16
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.view_exercise_serie_item), listener, resources, imageLoader, isLargeItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentLanguage, series[position])
    }

    /**
     * The count is the list size, so every position passed to onBindViewHolder indexes series
     * within range.
     */
    override fun getItemCount(): Int {
        return series.size
    }
}

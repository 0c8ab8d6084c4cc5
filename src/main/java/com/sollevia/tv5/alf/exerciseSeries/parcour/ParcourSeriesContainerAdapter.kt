/*
 * Shows one RecyclerView row for each (FilterItem, series list) pair in series. onCreateViewHolder
 * inflates the row binding and builds a ViewHolder that shares the adapter's context, image
 * loader, resources and click listener. onBindViewHolder then hands that holder its pair along
 * with currentLanguage. The list is kept as given, so its current size at each getItemCount call
 * sets the row count.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewParcourSeriesContainerBinding
import com.sollevia.tv5.alf.home.SerieClickListener

class ParcourSeriesContainerAdapter(
    val context: Context?,
    val series: List<Pair<FilterItem, List<Series>>>,
    val imageLoader: ImageLoader,
    val resources: Resources,
    val currentLanguage: Language,
    val listener: SerieClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewParcourSeriesContainerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, binding, imageLoader, resources, listener)
    }

    override fun getItemCount() = series.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(series[position], currentLanguage)
    }
}

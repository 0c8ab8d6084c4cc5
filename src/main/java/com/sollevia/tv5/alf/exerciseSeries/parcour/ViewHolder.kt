/*
 * Binds one group row of the parcours list: the group's label in the current language and a nested
 * horizontal list of its series. The pair's first part supplies the label and its second part the
 * series shown. Clicks in the nested list go to the listener given to the holder.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewParcourSeriesContainerBinding
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.profile.history.HistorySerieAdapter
import kotlin.Pair

class ViewHolder(
    val context: Context?,
    val binding: ViewParcourSeriesContainerBinding,
    val imageLoader: ImageLoader,
    val resources: Resources,
    val listener: SerieClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(series: Pair<FilterItem, List<Series>>, language: Language) {
        binding.parcourSeriesContainerName.text = series.first.label.getTranslatedText(language)
        initializeRecycler(context, series.second, language)
    }

    fun initializeRecycler(context: Context?, series: List<Series>, language: Language) {
        // A new layout manager and adapter are built on every bind, so a recycled holder never
        // keeps the previous group's series.
        binding.parcourSeriesContainerRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.parcourSeriesContainerRecyclerView.adapter = HistorySerieAdapter(imageLoader, resources, language, series, listener)
    }
}

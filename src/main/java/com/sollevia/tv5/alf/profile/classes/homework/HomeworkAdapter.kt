/*
 * Binds a fixed list of series to homework rows in a RecyclerView. Each row holder is created once
 * with the click listener, language, resources and image loader. Every bind passes the series at
 * that position together with the language and the disabled flag, which the activity sets for
 * expired homework. The list itself is exposed through the SeriesAdapter override.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewHomeworkSerieItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener

class HomeworkAdapter(
    private val imageLoader: ImageLoader, private val resources: Resources,
    private val language: Language,
    override val series: List<Series>,
    private val isDisabled: Boolean,
    private val listener: SerieClickListener
) : CommonAdapter<ViewHolder>(), SeriesAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewHomeworkSerieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener, language, resources, imageLoader)
    }

    override fun getItemCount(): Int = series.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(series[position], language, isDisabled)
    }
}

/*
 * Feeds series rows to a RecyclerView whose list can grow page by page. addItems appends a page
 * and notifies only the inserted range. While isLoading is true, one extra position past the last
 * series is given the progress layout and is never bound.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import android.content.res.Resources
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.extension.inflate
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener

class ExercisesSerieAdapter(override var series: List<Series>,
                                   val imageLoader: ImageLoader,
                                   val resources: Resources,
                                   val currentLanguage: Language,
                                   val listener: SerieClickListener) : CommonAdapter<ViewHolder>(), SeriesAdapter {


    companion object {
        private const val ITEM_VIEW_TYPE_BASIC = 0
        private const val ITEM_VIEW_TYPE_PROGRESS = 1
    }

    /**
     * Setting this flag does not notify the adapter here, so the extra progress row appears or
     * disappears only when the adapter is next notified.
     */
    var isLoading = false

    fun addItems(newItems: List<Series>) {
        val oldSize = series.size
        // Builds a new list instead of changing the old one, for example 10 existing plus 5 new
        // rows leads to notifyItemRangeInserted(10, 5).
        series = series + newItems
        notifyItemRangeInserted(oldSize, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == ExercisesSerieAdapter.ITEM_VIEW_TYPE_BASIC) R.layout.view_my_favourite_item else R.layout.view_progress
        return ViewHolder(parent.inflate(layout), imageLoader, resources, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 series and isLoading true, position 20 is the progress row and positions 0 to 19
        // are basic rows.
        return if (position == series.size && isLoading) ExercisesSerieAdapter.ITEM_VIEW_TYPE_PROGRESS else ExercisesSerieAdapter.ITEM_VIEW_TYPE_BASIC
    }

    // While loading, one extra row holds the progress indicator
    override fun getItemCount(): Int {
        return if (isLoading) series.size + 1 else series.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The progress row has no series to show, so binding is skipped for any position past the
        // end of the list.
        if (position < series.size)
            holder.bind(series[position], currentLanguage)
    }
}

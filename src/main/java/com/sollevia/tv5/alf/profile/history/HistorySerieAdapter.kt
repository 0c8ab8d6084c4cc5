/*
 * Adapts a fixed list of series to a RecyclerView and appends one progress row after the last
 * series while isLoading is true. The item count, the view type and the binding all compare
 * positions with series.size, so the extra row can exist only at index series.size.
 */
package com.sollevia.tv5.alf.profile.history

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

class HistorySerieAdapter(val imageLoader: ImageLoader, val resources: Resources, val currentLanguage: Language, override val series: List<Series>, val listener: SerieClickListener) :
    CommonAdapter<ViewHolder>(), SeriesAdapter {

    /**
     * Setting this changes getItemCount by one, and nothing in this adapter calls a notify method.
     */
    var isLoading: Boolean = false

    companion object {
        private val ITEM_VIEW_TYPE_BASIC = 0
        private val ITEM_VIEW_TYPE_PROGRESS = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Both view types use the same ViewHolder class and differ only in the inflated
            // layout.
            ITEM_VIEW_TYPE_BASIC -> ViewHolder(parent.inflate(R.layout.view_history_serie_item), listener, resources, imageLoader)
            else -> ViewHolder(parent.inflate(R.layout.view_progress), listener, resources, imageLoader)
        }
    }

    override fun getItemCount() = series.size + if (isLoading) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips the progress row: with 3 series and isLoading true, position 3 is not bound.
        if (position < series.size) {
            holder.bind(series[position], currentLanguage)
        }
    }

    /**
     * With 3 series and isLoading true, positions 0 to 2 are basic and position 3 is progress.
     * With isLoading false, the count is 3, so no position reaches 3.
     */
    override fun getItemViewType(position: Int) = if (position == series.size && isLoading) ITEM_VIEW_TYPE_PROGRESS else ITEM_VIEW_TYPE_BASIC
}

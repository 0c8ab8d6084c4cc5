/*
 * Shows a mixed list of Series, VocabLayerItem and MemosSummary entries, each with its own layout
 * and holder. getItemViewType maps the class of each entry to one of three type codes, and
 * RecyclerView passes that code to onCreateViewHolder to get the matching holder. onBindViewHolder
 * then picks the bind call from the holder's class and casts the entry back to its type. Each
 * dependency goes only to the holders that need it, such as preferences, onItemClick and
 * memoListener.
 */
package com.sollevia.tv5.alf.home.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.utils.LastPubSeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.MemosDetailsMoreHelpsItemBinding
import com.sollevia.tv5.alf.databinding.ViewExerciseSerieItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.memos.detail.OtherHelpsItemAdapter
import com.sollevia.tv5.alf.memos.detail.OtherHelpsItemViewHolder
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyLayerViewHolder

class LastPublishedSeriesAdapter(
    override val series: List<ListItem>,
    private val imageLoader: ImageLoader,
    private val resources: Resources,
    private val currentLanguage: Language,
    private val listener: SerieClickListener,
    private val isLargeItem: Boolean,
    private val preferences: AppPreferences,
    private val onItemClick: (VocabLayerItem) -> Unit,
    private val memoListener: OtherHelpsItemAdapter.OtherHelpsItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LastPubSeriesAdapter {

    companion object {
        const val TOP_MARGIN_DP = 0
        const val BOTTOM_MARGIN_DP = 18
        const val CARD_HEIGHT_DP = 207
        const val TYPE_SITE = 0
        const val TYPE_VOCAB = 1
        const val TYPE_HELP = 2
        const val ERROR = "Invalid item type"
    }

    /**
     * Each item type maps to exactly one view type code. For example, a MemosSummary at position 3
     * gives TYPE_HELP (2), which leads to an OtherHelpsItemViewHolder. Any other ListItem subtype
     * throws IllegalArgumentException here, before any view is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (series[position]) {
            is Series -> TYPE_SITE
            is VocabLayerItem -> TYPE_VOCAB
            is MemosSummary -> TYPE_HELP
            else -> throw IllegalArgumentException(ERROR)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SITE -> {
                val binding = ViewExerciseSerieItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                SeriesViewHolder(binding, listener, resources, imageLoader, isLargeItem)
            }

            // Vocabulary entries always use the small layer layout, whatever the value of
            // isLargeItem.
            TYPE_VOCAB -> {
                val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.view_vocabulary_layer_item_small, parent, false)
                VocabularyLayerViewHolder(
                    itemView,
                    currentLanguage,
                    imageLoader,
                    preferences,
                    onItemClick
                )
            }

            TYPE_HELP -> {
                val binding = MemosDetailsMoreHelpsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // memoListener is nullable and is passed on as it is, so the holder receives null
                // when no listener was given.
                OtherHelpsItemViewHolder(binding, preferences, memoListener)
            }

            else -> {
                throw IllegalArgumentException(ERROR)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder's class, because that holder was created from the view type
        // of the same entry. A holder of any other class matches no branch, and nothing is bound.
        when (holder) {
            is SeriesViewHolder -> holder.bind(currentLanguage, series[position] as Series)
            is VocabularyLayerViewHolder -> holder.bind(
                series[position] as VocabLayerItem,
                true
            )

            is OtherHelpsItemViewHolder -> holder.bind(series[position] as MemosSummary)
        }
    }

    override fun getItemCount() = series.size
}

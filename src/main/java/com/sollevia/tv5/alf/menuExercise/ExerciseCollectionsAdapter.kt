/*
 * Turns a list of series into exercise-collection rows. Each row is inflated from its binding and
 * gets a ViewHolder that is configured once with the adapter's small-item, label and collection
 * flags. Each bind passes the language shared by the whole adapter along with the series at that
 * position. The list is exposed through SeriesAdapter, the item count follows its size, and no
 * method here changes the list.
 */
package com.sollevia.tv5.alf.menuExercise

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewExerciseCollectionsItemBinding

class ExerciseCollectionsAdapter(
        val imageLoader: ImageLoader,
        val resources: Resources,
        val currentLanguage: Language,
        override val series: List<Series>,
        val listener: MenuExerciseContract.ExerciseSeriesClickListener,
        val isSmallItem: Boolean,
        val itemWithLabel: Boolean,
        val isCollection: Boolean
) : CommonAdapter<ViewHolder>(), SeriesAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            LayoutInflater
                    .from(parent.context)
                    .let {
                        // attachToRoot is false because RecyclerView attaches the row itself.
                        ViewExerciseCollectionsItemBinding.inflate(it, parent, false)
                    }
                    .let {
                        ViewHolder(
                                it, listener, resources, imageLoader, isSmallItem, itemWithLabel, isCollection
                        )
                    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into series, which stays in range because getItemCount
        // returns series.size.
        holder.bind(currentLanguage, series[position])
    }

    override fun getItemCount() = series.size
}

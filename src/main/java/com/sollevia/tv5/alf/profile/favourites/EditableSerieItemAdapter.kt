/*
 * Adapts a copied list of series into favourite item rows that can switch into an edit mode, where
 * each tap toggles the series in a checked set. Each row binds from myFavouritesList, and each
 * bind marks the row checked when its series is in seriesChecked. Every tap is also forwarded to
 * the outer listener.
 */
package com.sollevia.tv5.alf.profile.favourites

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.utils.CommonAdapter
import com.sollevia.core.utils.SeriesAdapter
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewMyFavouriteItemBinding
import com.sollevia.tv5.alf.home.SerieClickListener

class EditableSerieItemAdapter(
    override val series: List<Series>,
    val imageLoader: ImageLoader,
    val resources: Resources,
    val currentLanguage: Language,
    val listener: SerieClickListener,
    val showSize: Boolean = false
) : CommonAdapter<ViewHolder>(), SeriesAdapter {
    var isEditing: Boolean = false
        set(editing) {
            // Leaving edit mode empties the checked set, and every change redraws all rows so
            // their checked state matches.
            if (!editing) seriesChecked.clear()
            field = editing
            notifyDataSetChanged()
        }
    /**
     * A mutable copy of series that drives the item count and binding, kept separate from the list
     * passed in.
     */
    val myFavouritesList = ArrayList<Series>()
    val seriesChecked = ArrayList<Series>()

    init {
        myFavouritesList.addAll(series)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ViewMyFavouriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        imageLoader,
        resources,
        object : SerieClickListener {
            override fun onSerieClicked(serie: Series) {
                if (isEditing) {
                    // Toggles by equality: a first tap checks the series and a second tap on the
                    // same series unchecks it.
                    if (seriesChecked.contains(serie)) seriesChecked.remove(serie)
                    else seriesChecked.add(serie)
                    notifyDataSetChanged()
                }
                // Forwarded whether or not edit mode is on.
                listener.onSerieClicked(serie)
            }
        },
        showSize
    )

    override fun getItemCount(): Int = myFavouritesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            myFavouritesList[position],
            isEditing,
            seriesChecked.contains(myFavouritesList[position]),
            currentLanguage
        )
    }

}

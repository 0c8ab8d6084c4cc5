/*
 * Shows a list of favourite series and lets the user tick series while editing mode is on. The
 * constructor copies series into myFavouritesList, which drives the item count and binding, and
 * seriesChecked holds the ticked series. Each view holder gets a click listener that, in editing
 * mode, toggles the series in seriesChecked and redraws the list. The listener then forwards every
 * click to the outer listener, whether or not editing is on.
 */
package com.sollevia.tv5.alf.profile.myFavourites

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

class EditableSerieItemAdapter(override val series: List<Series>, val imageLoader: ImageLoader, val resources: Resources, val currentLanguage: Language, val listener: SerieClickListener, val showSize: Boolean = false
) : CommonAdapter<ViewHolder>(), SeriesAdapter {
    private val myFavouritesList: ArrayList<Series> = ArrayList()

    var isEditing: Boolean = false
        set(editing) {
            // Leaving editing mode drops all ticks, and the whole list is redrawn so every item
            // updates its editing and checked state.
            if (!editing) {
                seriesChecked.clear()
            }
            field = editing
            notifyDataSetChanged()
        }

    /**
     * Returns the live list rather than a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    fun getMyFavouritesList(): ArrayList<Series> = myFavouritesList

    val seriesChecked: ArrayList<Series> = ArrayList()

    init {
        myFavouritesList.addAll(series)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.view_my_favourite_item),
            imageLoader,
            resources,
            object : SerieClickListener {
                override fun onSerieClicked(serie: Series) {
                    if (isEditing) {
                        if (seriesChecked.contains(serie)) {
                            seriesChecked.remove(serie)
                        } else {
                            seriesChecked.add(serie)
                        }
                        notifyDataSetChanged()
                    }
                    listener.onSerieClicked(serie)
                }

            },
            showSize
        )
    }

    override fun getItemCount() = myFavouritesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The checked state comes from contains, so it depends on how Series defines equality and
        // scans seriesChecked once for each bind.
        holder.bind(myFavouritesList[position], isEditing, seriesChecked.contains(myFavouritesList[position]), currentLanguage)
    }
}

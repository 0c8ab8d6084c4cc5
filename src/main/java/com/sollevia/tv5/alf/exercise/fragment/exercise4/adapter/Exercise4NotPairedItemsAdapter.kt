/*
 * Lists the unpaired exercise 4 items and keeps at most one non-answer item selected through taps.
 * Each bind attaches a click handler that toggles selection, moves padding onto image-only items
 * and reports the change to the listener. Validation mode blocks taps.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.NewLine
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExercise4NotPairedItemBinding
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class Exercise4NotPairedItemsAdapter(val context: Context,
                                     val items: List<Exercise4NotPairedItem>,
                                     var isValidationModeEnabled: Boolean,
                                     val listener: Exercise4NotPairedItemListener,
                                     val imageLoader: ImageLoader,
                                     val resources: Resources,
                                     val graphicsService: GraphicsService) : RecyclerView.Adapter<Exercise4NotPairedItemsViewHolder>() {


    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The selectable view that is currently selected, or null; it is used to deselect that view
     * and clear its padding when another is chosen.
     */
    private var lastSelected: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Exercise4NotPairedItemsViewHolder {
        val view = ViewExercise4NotPairedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Exercise4NotPairedItemsViewHolder(
                resources, imageLoader, view, graphicsService, listener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: Exercise4NotPairedItemsViewHolder, position: Int) {
        val item = items[position]
        viewHolder.bind(item)
        // Rebinding resets the bound view's selection, so the remembered view is forgotten when it
        // is the one rebound, to keep them in step.
        if (lastSelected == viewHolder.view) {
            lastSelected = null
        }
        viewHolder.view.setOnClickListener {
            onItemSelected(it, item)
        }
    }

    private fun onItemSelected(view: View, item: Exercise4NotPairedItem) {
        // While validating, taps are ignored entirely and the listener is not told.
        if (isValidationModeEnabled) {
            return
        }
        // Answer items are never toggled, but the listener still receives their current selected
        // state. Example: with A selected, tapping B deselects A, turns B on and makes B
        // lastSelected; tapping B again turns it off and sets lastSelected to null.
        if (item.isAnswer.not()) {
            lastSelected?.let { it.isSelected = (view == it) }
            view.isSelected = !view.isSelected
            applyPaddingsIfNeeded(view, item)
            lastSelected = if (view.isSelected) view else null
        }
        listener.ItemSelected(item, view.isSelected)
    }

    fun setValidationMode(isEnabled: Boolean) {
        isValidationModeEnabled = isEnabled
        // Rebinds every row, so each bound view drops its selection and padding.
        notifyDataSetChanged()
    }

    // Items made only of images and line breaks get padding around the image when selected
    private fun applyPaddingsIfNeeded(currentlySelected: View, item: Exercise4NotPairedItem) {
        // find returns null only when every object is an Image or NewLine, which includes an empty
        // list. The previous selection's padding is cleared afterwards, so tapping the selected
        // view a second time leaves it with no padding.
        if (item.items.find { !(it is Image || it is NewLine)} == null) {
            val padding = resources.getDimension(R.dimen.margin).toInt()
            currentlySelected.findViewById<RelativeLayout>(R.id.imageContainer)?.setPadding(padding, padding, padding, padding)
        }
        lastSelected?.findViewById<RelativeLayout>(R.id.imageContainer)?.setPadding(0, 0, 0, 0)
    }
}

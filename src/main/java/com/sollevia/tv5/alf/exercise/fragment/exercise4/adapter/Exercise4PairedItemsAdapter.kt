/*
 * Lists the paired exercise 4 items and passes the validation flag into each bind. The close
 * button on each row is routed to the listener so a match can be discarded. Selection handling is
 * left to the view holder and the listener.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewExercise4PairedItemBinding
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class Exercise4PairedItemsAdapter(val context: Context,
                                  val items: List<Exercise4PairedItem>,
                                  var isValidationModeEnabled: Boolean,
                                  val listener: Exercise4PairedItemListener,
                                  val imageLoader: ImageLoader,
                                  val resources: Resources,
                                  val graphicsService: GraphicsService) : RecyclerView.Adapter<Exercise4PairedItemsViewHolder>() {


    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Exercise4PairedItemsViewHolder {
        val view = ViewExercise4PairedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Exercise4PairedItemsViewHolder(
                resources, imageLoader, view, graphicsService, listener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: Exercise4PairedItemsViewHolder, position: Int) {
        val item = items[position]
        // The flag is read at bind time, so a change only reaches rows when they are rebound.
        viewHolder.bind(item, isValidationModeEnabled)
        // Set on every bind, so a recycled row always discards the item it now shows.
        viewHolder.binding.closeButton.setOnClickListener { listener.matchingDiscarded(item) }
    }

    /**
     * notifyDataSetChanged rebinds every visible row with the new flag.
     */
    fun setValidationMode(isEnabled: Boolean) {
        isValidationModeEnabled = isEnabled
        notifyDataSetChanged()
    }
}

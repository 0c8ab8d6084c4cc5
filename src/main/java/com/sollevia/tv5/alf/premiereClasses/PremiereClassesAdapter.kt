/*
 * Shows a fixed list of filter items as RecyclerView rows inflated from the item binding layout.
 * Each created holder gets the shared preferences and the optional click listener, and binding
 * hands the item at each position to its holder.
 */
package com.sollevia.tv5.alf.premiereClasses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.tv5.alf.databinding.PremiereClassItemBinding

/**
 * The list is read by index and never modified here, so new data means building a new adapter, as
 * the fragment does.
 */
class PremiereClassesAdapter(
    private val premiereClasses: List<FilterItem>,
    val preferences: AppPreferences,
    val listener: PremiereClassClickListener?
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The fragment implements this to pass a tapped item on to its presenter.
     */
    interface PremiereClassClickListener {
        fun onPremiereClassClick(premiereClass: FilterItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = PremiereClassItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding, preferences, listener)
    }

    override fun getItemCount(): Int {
        return premiereClasses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(premiereClasses[position])
    }
}

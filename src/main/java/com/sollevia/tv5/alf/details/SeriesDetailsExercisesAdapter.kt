/*
 * Shows a series' exercises as buttons in a RecyclerView, one per ExerciseAdapterItem in list
 * order. Each holder gets the display language at creation and its position, item and the shared
 * click listener when bound.
 */
package com.sollevia.tv5.alf.details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.databinding.ViewExerciseButtonBinding

class SeriesDetailsExercisesAdapter(val items: List<ExerciseAdapterItem>,
                                    val language: Language,
                                    val listener: ExerciseItemClickListener)
    : RecyclerView.Adapter<ViewHolderExercises>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderExercises {
        val binding = ViewExerciseButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderExercises(binding, language)
    }

    override fun onBindViewHolder(holder: ViewHolderExercises, position: Int) = with(holder) {
        bind(position, items[position], listener)
    }

    /**
     * The count comes straight from items, so the index lookup in onBindViewHolder stays in range
     * while the list is unchanged.
     */
    override fun getItemCount() = items.size
}

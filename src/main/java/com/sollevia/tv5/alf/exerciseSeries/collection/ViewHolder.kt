/*
 * Binds one chip of a tag list in one of two modes: a level badge image or an uppercase text tag.
 * Each bind method sets the visibility of both views. A recycled holder switched between modes
 * therefore shows only the view for its current mode.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import android.text.SpannableStringBuilder
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.core.enums.drawable
import com.sollevia.tv5.alf.databinding.ViewChipTagBinding
import com.sollevia.tv5.alf.level.Level

class ViewHolder(val binding: ViewChipTagBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindLevel(level: String) {

        with(binding) {
            // image
            chipLevelImage.visibility = View.VISIBLE
            chipText.visibility = View.GONE
        }

        // Only the first two characters count, lowercased. For example, "B1 avancé" gives "b1",
        // which selects B1's drawable if its stringId is "b1". An unmatched level keeps whatever
        // image the recycled holder last showed, and that image stays visible.
        when (level.take(2).lowercase()) {
            Level.A1.stringId -> {
                binding.chipLevelImage.setImageDrawable(Level.A1.drawable(binding.root.context))
            }
            Level.A2.stringId -> {
                binding.chipLevelImage.setImageDrawable(Level.A2.drawable(binding.root.context))
            }
            Level.B1.stringId -> {
                binding.chipLevelImage.setImageDrawable(Level.B1.drawable(binding.root.context))
            }
            Level.B2.stringId -> {
                binding.chipLevelImage.setImageDrawable(Level.B2.drawable(binding.root.context))
            }
        }

    }

    fun bind(tag: SpannableStringBuilder) {

        with(binding) {
            // text
            chipLevelImage.visibility = View.GONE
            chipText.visibility = View.VISIBLE
            // The spannable is uppercased for display while keeping the tag's styling spans.
            chipText.text = TranslationStyleHelper.spannableToUpperCase(tag)
        }

    }
}

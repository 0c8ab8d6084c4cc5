/*
 * Binds one chip of a tag list, shown either as a level image or as a text tag. Each bind method
 * switches which of the two views is visible.
 */
package com.sollevia.tv5.alf.details

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.data.TranslationStyleHelper
import com.sollevia.core.enums.drawable
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewChipTagBinding
import com.sollevia.tv5.alf.level.Level

class ViewHolder(val binding: ViewChipTagBinding): RecyclerView.ViewHolder(binding.root) {
    fun bindLevel(level: String) {
        binding.chipLevelImage.visibility = VISIBLE
        binding.chipText.visibility = GONE
        // Only the first two characters are compared, after lowercasing. So "B1 Intermediate"
        // becomes "b1" and matches Level.B1 when that level's stringId is "b1"; there is no branch
        // for other prefixes.
        when(level.take(2).lowercase()) {
                Level.A1.stringId -> binding.chipLevelImage.setImageDrawable(Level.A1.drawable(binding.root.context))
                Level.A2.stringId -> binding.chipLevelImage.setImageDrawable(Level.A2.drawable(binding.root.context))
                Level.B1.stringId -> binding.chipLevelImage.setImageDrawable(Level.B1.drawable(binding.root.context))
                Level.B2.stringId -> binding.chipLevelImage.setImageDrawable(Level.B2.drawable(binding.root.context))
        }
    }

    fun bind(tag: SpannableStringBuilder, holder: ViewHolder, isCollection: Boolean) {
        binding.chipLevelImage.visibility = GONE
        binding.chipText.visibility = VISIBLE
        binding.chipText.text = TranslationStyleHelper.spannableToUpperCase(tag)

        // Collection tags get a rounded outlined background and a fixed text colour. Other tags
        // keep whatever styling the view already has.
        if (isCollection) {
            binding.chipText.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.green_light_rounded_stroke)
            binding.chipText.setTextColor(Color.parseColor("#018484"))
        }
    }
}

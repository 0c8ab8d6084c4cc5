/*
 * Binds one sentence row of a reorderable list: the row's colours follow its checked state or, in
 * validation mode, whether it sits in the correct position. Up and down arrows show only on a
 * checked, unmerged row that can still move that way. An image from the sentence is loaded when
 * one is found. Taps go to an Exercise8Listener, and row taps are dropped in validation mode.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExercise8ItemBinding
import com.sollevia.tv5.alf.exercise.extension.findImage
import com.sollevia.tv5.alf.exercise.extension.setTextWithStyles
import com.sollevia.tv5.alf.exercise.model.type.Exercise8Item
import com.sollevia.tv5.alf.exercise.render.RenderConfig

/**
 * fromValidation turns the row into a read-only result view: borders show correctness and row taps
 * are not passed on.
 */
class Exercise8ItemViewHolder(
        val binding: ViewExercise8ItemBinding,
        val imageLoader: ImageLoader,
        val resources: Resources,
        val fromValidation: Boolean,
        val listener: Exercise8Listener,
        val renderConfig: RenderConfig
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Exercise8Item) {
        // The checked state wins over validation colouring, so a checked row is blue with white
        // text even when fromValidation is true.
        if (item.isChecked) {
            binding.exercise8text.setTextColor(resources.getColor(R.color.white))
            binding.exercise8ItemContentContainer.background = resources.getDrawable(R.drawable.blue_rounded_background)
        } else {
            binding.exercise8text.setTextColor(resources.getColor(R.color.exerciseTextColor))
            if (fromValidation) {
                if (item.isInCorrectPosition) {
                    binding.exercise8ItemContentContainer.background = resources.getDrawable(R.drawable.white_rounded_background_with_green_border)
                } else {
                    binding.exercise8ItemContentContainer.background = resources.getDrawable(R.drawable.white_rounded_background_with_red_border)
                }
            } else {
                binding.exercise8ItemContentContainer.background = resources.getDrawable(R.drawable.white_rounded_background)
            }
        }

        // For example, a checked first row gets only a down arrow, and a checked merged row gets
        // no arrows at all.
        binding.up.changeVisibility(item.isChecked && !item.isMerged && !item.isFirst)
        binding.down.changeVisibility(item.isChecked && !item.isMerged && !item.isLast)

        // With no image in the sentence, the image view is gone; otherwise it is made visible
        // again, so a recycled holder that hid it shows this one's image.
        item.sentence.findImage()?.run {
            binding.exercise8image.changeVisibility(true)
            imageLoader.loadFittedInside(url, binding.exercise8image, R.drawable.logo_tv5_placeholder)
        } ?: binding.exercise8image.gone()
        binding.exercise8text.setTextWithStyles(item.sentence, renderConfig)

        // position is read inside the lambda, so the listener gets the holder's position at tap
        // time, not at bind time.
        binding.exercise8item.setOnClickListener { if (!fromValidation) listener.onExercise8ClickListener(this@Exercise8ItemViewHolder.position) }
        // The up and down taps carry no position, so the listener must already know which row is
        // checked.
        binding.up.setOnClickListener { listener.clickedUp() }
        binding.down.setOnClickListener { listener.clickedDown() }
    }
}

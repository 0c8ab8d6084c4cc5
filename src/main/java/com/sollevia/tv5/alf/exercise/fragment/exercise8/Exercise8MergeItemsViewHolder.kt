/*
 * Binds a group of merged sentences as a single list row. On every bind it rebuilds one
 * Exercise8ItemView per sentence, adding separators, images and styled text. It then colours the
 * whole group by its checked state or, in validation mode, by its correctness. Up and down arrows
 * show when the group is checked and not at that end. Taps go to Exercise8Listener, and the group
 * tap is ignored in validation mode.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExercise8MergeItemBinding
import com.sollevia.tv5.alf.exercise.extension.findImage
import com.sollevia.tv5.alf.exercise.extension.setTextWithStyles
import com.sollevia.tv5.alf.exercise.model.type.Exercise8Item
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemCollection
import com.sollevia.tv5.alf.exercise.render.RenderConfig

class Exercise8MergeItemsViewHolder(
        val binding: ViewExercise8MergeItemBinding,
        val imageLoader: ImageLoader,
        val resources: Resources,
        val fromValidation: Boolean,
        val listener: Exercise8Listener,
        val renderConfig: RenderConfig
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemCollection: Exercise8ItemCollection) {
        // The holder is recycled, so the child views from an earlier bind are removed first;
        // without this, sentences would pile up across binds.
        binding.exercise8MergedSentencesList.removeAllViews()
        var firstItem = true
        itemCollection.sentences.forEach { item ->
            val sentenceView = Exercise8ItemView(itemView.context)
            // Every sentence but the first gets a separator line above it
            firstItem = if (firstItem) {
                false
            } else {
                sentenceView.exercise8Line.visibility = View.VISIBLE
                false
            }
            (item as Exercise8Item).let { exercise8Item ->
                exercise8Item.sentence.findImage()?.run {
                    imageLoader.loadFittedInside(url, sentenceView.exercise8image, R.drawable.logo_tv5_placeholder)
                } ?: sentenceView.exercise8image.gone()
                sentenceView.exercise8text.setTextWithStyles(exercise8Item.sentence, renderConfig)
                // Each child takes the group's checked state rather than a state of its own, so
                // the whole group highlights together.
                sentenceView.setChecked(itemCollection.isChecked)
                binding.exercise8MergedSentencesList.addView(sentenceView)
            }
        }

        if (itemCollection.isChecked) {
            binding.exercise8MergedSentencesList.background = resources.getDrawable(R.drawable.blue_rounded_background)
        } else {
            if (fromValidation) {
                if (itemCollection.isInCorrectPosition) {
                    binding.exercise8MergedSentencesList.background = resources.getDrawable(R.drawable.white_rounded_background_with_green_border)
                } else {
                    // A misplaced group still counts as correct when its first sentence is in place
                    if ((itemCollection.sentences.first() as Exercise8Item).isInCorrectPosition) {
                        binding.exercise8MergedSentencesList.background = resources.getDrawable(R.drawable.white_rounded_background_with_green_border)
                    } else {
                        // A group turns red only when both the group and its first sentence are
                        // out of place; an empty sentences list makes first() throw on this
                        // branch.
                        binding.exercise8MergedSentencesList.background = resources.getDrawable(R.drawable.white_rounded_background_with_red_border)
                    }
                }
            } else {
                binding.exercise8MergedSentencesList.background = resources.getDrawable(R.drawable.white_rounded_background)
            }
        }

        // Unlike the single row, there is no isMerged check: a checked group can move unless it is
        // first or last.
        binding.mergedUp.changeVisibility(itemCollection.isChecked && !itemCollection.isFirst)
        binding.mergedDown.changeVisibility(itemCollection.isChecked && !itemCollection.isLast)

        // The tap target is the sentence list container rather than the root view.
        binding.exercise8MergedSentencesList.setOnClickListener { if (!fromValidation) listener.onExercise8ClickListener(this@Exercise8MergeItemsViewHolder.position) }
        binding.mergedUp.setOnClickListener { listener.clickedUp() }
        binding.mergedDown.setOnClickListener { listener.clickedDown() }
    }
}

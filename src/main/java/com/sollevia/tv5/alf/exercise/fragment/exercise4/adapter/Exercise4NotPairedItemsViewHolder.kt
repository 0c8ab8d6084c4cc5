/*
 * Binds one unpaired item's view, first resetting state left over from a recycled row.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.content.res.Resources

import com.sollevia.core.extension.isVisible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.databinding.ViewExercise4NotPairedItemBinding
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class Exercise4NotPairedItemsViewHolder(resources: Resources,
                                        imageLoader: ImageLoader,
                                        val binding: ViewExercise4NotPairedItemBinding,
                                        graphicsService: GraphicsService,
                                        listener: Exercise4NotPairedItemListener) : Exercise4ItemsViewHolderBase(resources, imageLoader, binding.root, listener, graphicsService) {

    fun bind(item: Exercise4NotPairedItem) {
        // Padding and selection are cleared because the adapter adds them on tap and views are
        // reused.
        binding.imageContainer.setPadding(0, 0, 0, 0)
        view.isSelected = false
        loadImage(item, binding.questionImage)
        loadAudio(item, binding.questionSound, binding.questionSoundLoadingSpinner)
        // Runs after loadAudio, because the sound button's visibility decides whether the listen
        // prompt is shown.
        loadText(item, binding.questionText, binding.questionSound.isVisible())
        // Without an image, the container shrinks to its content instead of taking a weighted
        // share.
        if (binding.questionImage.isVisible().not()) {
            adjustLayoutParams(binding.imageContainer)
        }
    }
}

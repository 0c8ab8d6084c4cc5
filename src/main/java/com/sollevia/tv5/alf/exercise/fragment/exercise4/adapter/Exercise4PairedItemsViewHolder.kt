/*
 * Shows one question/answer pair as a single row and colours the row by the validation result. The
 * question and the answer each go through the base-class helpers for image, audio and text. Audio
 * is loaded before text because the text call is told whether the sound view ended up visible. The
 * pair counts as correct when both sides have the same index.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import android.content.res.Resources
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.isVisible
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewExercise4PairedItemBinding
import com.sollevia.tv5.alf.exercise.render.GraphicsService

class Exercise4PairedItemsViewHolder(
    resources: Resources,
    imageLoader: ImageLoader,
    val binding: ViewExercise4PairedItemBinding,
    graphicsService: GraphicsService,
    listener: Exercise4PairedItemListener
) : Exercise4ItemsViewHolderBase(resources, imageLoader, binding.root, listener, graphicsService) {

    fun bind(item: Exercise4PairedItem, isValidationModeEnabled: Boolean) {
        loadQuestion(item.question)
        loadAnswer(item.answer)
        // The pair is correct only when both indexes match: question 2 with answer 2 turns green
        // under validation, while question 2 with answer 3 turns red.
        setLayoutColor(isValidationModeEnabled, item.question.index == item.answer.index)
        // The close button shows only outside validation mode and is hidden while results are
        // displayed.
        binding.closeButton.changeVisibility(!isValidationModeEnabled)
    }

    private fun loadQuestion(item: Exercise4NotPairedItem) {
        loadImage(item, binding.questionImage)
        loadAudio(item, binding.questionSound, binding.questionSoundLoadingSpinner)
        // This must run after loadAudio, because it reads the sound view's visibility that
        // loadAudio has just set.
        loadText(item, binding.questionText, binding.questionSound.isVisible())
        // The media container's layout params are adjusted only when loadImage left the image
        // hidden.
        if (!binding.questionImage.isVisible()) {
            adjustLayoutParams(binding.questionMediaContainer)
        }
    }

    private fun loadAnswer(item: Exercise4NotPairedItem) {
        loadImage(item, binding.answerImage)
        loadAudio(item, binding.answerSound, binding.questionSoundLoadingSpinner)
        loadText(item, binding.answerText, binding.answerSound.isVisible())
        if (!binding.answerImage.isVisible()) {
            adjustLayoutParams(binding.answerMediaContainer)
        }
    }

    /**
     * Outside validation mode the row is always navy blue, whether or not the pair is correct.
     */
    private fun setLayoutColor(isValidationModeEnabled: Boolean, isCorrectAnswer: Boolean) {
        val backgroundDrawable = when {
            isValidationModeEnabled && isCorrectAnswer -> R.drawable.green_rounded_background
            isValidationModeEnabled && !isCorrectAnswer -> R.drawable.red_rounded_background
            else -> R.drawable.navy_blue_rounded_background
        }

        binding.pairedItemLayout.background = resources.getDrawable(backgroundDrawable)
    }
}

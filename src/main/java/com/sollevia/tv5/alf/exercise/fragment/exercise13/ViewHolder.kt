/*
 * Binds one sentence of exercise objects to a row, either for answering, where taps are forwarded
 * to an Exercise13Listener, or for validation, where clicks are off and each object is highlighted
 * correct or incorrect. bind waits until the row has a measured width, then resets the variant
 * flags, initialises the object view, restores the checked part and applies highlights. The
 * checked part is kept in sentenceCheckedPart, which both bind and clearSelection update.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import android.view.ViewTreeObserver
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.databinding.ViewExercise13ItemBinding
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener

/**
 * isFromValidation fixes the mode for the holder's lifetime; shift events reach the listener in
 * both modes, clicks only when not validating.
 */
class ViewHolder(val binding: ViewExercise13ItemBinding, val isFromValidation: Boolean, val listener: Exercise13Listener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null checkedPart in bind or clearSelection leaves the previous value here rather than
     * resetting it.
     */
    var sentenceCheckedPart: ExerciseObject? = null

    /**
     * When isFromValidation is true, validatedPositionSentence must have an entry at
     * sentencePosition, or the highlight loop throws an index error.
     */
    fun bind(sentence: List<ExerciseObject>, validatedPositionSentence: List<List<ExerciseObject>>, sentencePosition: Int, checkedPart: ExerciseObject?) {
        val layout = binding.root
        // Before the first layout the width is zero, so the same steps are deferred to a global
        // layout callback.
        if (layout.measuredWidth > 0) {
            // Passing isFromValidation as onlyClear means validation rows get every flag cleared
            // and none set; this runs before initialise, so the objects already carry fresh flags
            // when handed to the view.
            updateShiftable(sentence, checkedPart, isFromValidation)
            binding.exercise13ObjectView.isClickable = !isFromValidation
            binding.exercise13ObjectView.initialise(sentence, object : ExerciseObjectListener {
                override fun itemClicked(item: ExerciseObject, pb: ProgressBar?) {
                    if (!isFromValidation) {
                        // Reports the holder's own position property, not the sentencePosition
                        // argument.
                        listener.onExercise13ItemClickListener(item, position)
                    }
                }

                override fun itemShiftedLeft() {
                    listener.onItemShiftedLeft()
                }

                override fun itemShiftedRight() {
                    listener.onItemShiftedRight()
                }
            }, isFromValidation = isFromValidation)
            if (checkedPart != null) {
                binding.exercise13ObjectView.setSelected(checkedPart, true)
                sentenceCheckedPart = checkedPart
            }

            if (isFromValidation)
                sentence.forEach {
                    // Example: if the validated entry holds A and C of sentence [A, B, C], A and C
                    // are marked correct and B incorrect.
                    if (validatedPositionSentence[sentencePosition].contains(it)) {
                        binding.exercise13ObjectView.setHighlightCorrect(it)
                    } else {
                        binding.exercise13ObjectView.setHighlightIncorrect(it)
                    }
                }
        } else {
            // The callback can fire many times; it does nothing while the width is zero, then runs
            // the setup and unregisters itself so the setup happens once.
            layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (layout.measuredWidth > 0) {
                        updateShiftable(sentence, checkedPart, isFromValidation)
                        binding.exercise13ObjectView.isClickable = !isFromValidation
                        binding.exercise13ObjectView.initialise(sentence, object : ExerciseObjectListener {
                            override fun itemClicked(item: ExerciseObject, pb: ProgressBar?) {
                                if (!isFromValidation) {
                                    listener.onExercise13ItemClickListener(item, position)
                                }
                            }

                            override fun itemShiftedLeft() {
                                listener.onItemShiftedLeft()
                            }

                            override fun itemShiftedRight() {
                                listener.onItemShiftedRight()
                            }
                        }, isFromValidation = isFromValidation)
                        if (checkedPart != null) {
                            binding.exercise13ObjectView.setSelected(checkedPart, true)
                            sentenceCheckedPart = checkedPart
                        }
                        if (isFromValidation)
                            sentence.forEach {
                                if (validatedPositionSentence[sentencePosition].contains(it)) {
                                    binding.exercise13ObjectView.setHighlightCorrect(it)
                                } else {
                                    binding.exercise13ObjectView.setHighlightIncorrect(it)
                                }
                            }
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Clears the selected, first and last flags of the sentence's answer variants and, unless only clearing,
     * marks the checked part as selected and flags the first and last answer variants
     * @param sentence is the sentence the parts belong to
     * @param selected the current checked part
     * @param onlyClear whether the flags should only be cleared
     */
    private fun updateShiftable(sentence: List<ExerciseObject>, selected: ExerciseObject?, onlyClear: Boolean) {
        // Example: for [word, v1, word, v2, v3] with v2 selected, all three variants are cleared,
        // then v2 is selected, v1 marked first and v3 last; a lone variant is both first and last,
        // and a sentence without variants gets no flags.
        sentence.filterIsInstance<AnswerVariantEx13>().forEach {
            it.isSelected = false
            it.isFirst = false
            it.isLast = false
        }
        if (!onlyClear) {
            // only selected on clicked item
            (selected as? AnswerVariantEx13)?.isSelected = true
            // set flags for first and last
            (sentence.firstOrNull { it is AnswerVariantEx13 } as? AnswerVariantEx13)?.isFirst = true
            (sentence.lastOrNull { it is AnswerVariantEx13 } as? AnswerVariantEx13)?.isLast = true
        }
    }

    /**
     * Clears the selection on every object in the view and re-selects checkedPart when given; with
     * null, nothing stays selected.
     */
    fun clearSelection(checkedPart: ExerciseObject?) {
        binding.exercise13ObjectView.clearSelectionOnAll()
        if (checkedPart != null) {
            binding.exercise13ObjectView.setSelected(checkedPart, true)
            sentenceCheckedPart = checkedPart
        }
    }
}

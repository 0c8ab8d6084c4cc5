/*
 * Binds one answer row and sends its taps to a listener, which holds the answer list and decides
 * when results appear. A question with more than one correct answer is treated as multi choice.
 * showResults then stops taps and restyles only rows that were picked or correct.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import androidx.recyclerview.widget.RecyclerView

import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.databinding.ViewQuizAnswerItemBinding
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

class QuizAnswerViewHolder(val binding: ViewQuizAnswerItemBinding,
                           private val correctAnswersCount: Int,
                           private val currentLanguage: Language,
                           private val listener: AnswerSelectionListener) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: QuizAnswerAdapterItem) {
        // For example, a count of 2 gives checkboxes and a count of 1 keeps single choice.
        val isMultiChoice = correctAnswersCount > 1

        binding.answer.initialize(isMultiChoice, item, currentLanguage)

        binding.root.setOnClickListener {
            listener.selectAnswer(adapterPosition)
            // For example, with correctAnswersCount 2, tapping an unselected row while the
            // listener reports 2 selected shows results, and that row's own view is not toggled.
            when {
                //user done selecting answers
                isMultiChoice && !binding.answer.isAnswerSelected() && listener.getSelectedAnswersCount() == correctAnswersCount -> listener.showResult()
                //user selects more answers
                isMultiChoice -> binding.answer.selectAnswer()
                //user has selected his answer in single-choice exercise
                else -> listener.showResult()
            }
        }
    }

    fun showResults() {
        binding.root.setOnClickListener(null)
        binding.root.isClickable = false
        // The flags come from the listener's model at this position, not from the view's toggle
        // state.
        val item = listener.getAnswers()[adapterPosition]
        if (item.isSelected || item.isCorrect) {
            binding.answer.showResult(item.isCorrect, item.isSelected)
        }
    }
}

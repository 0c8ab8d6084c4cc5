/*
 * Lists the answers of a correction quiz, where one tap settles the question. Each row's holder
 * gets this adapter as its listener. A tap marks the item selected, refreshes the rows that
 * change, then reports success through onResultDisplayed. The isSelected flags on the shared items
 * are the only state.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.tv5.alf.databinding.ViewCorrectionAnswerItemBinding
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

class CorrectionAnswerAdapter(private val answers: List<QuizAnswerAdapterItem>,
							  private val context: Context,
							  private val onResultDisplayed: (Boolean) -> Unit) :
	RecyclerView.Adapter<CorrectionAnswerViewHolder>(), AnswerSelectionListener {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorrectionAnswerViewHolder
			= ViewCorrectionAnswerItemBinding.inflate(
			LayoutInflater.from(parent.context), parent, false)
			.let { binding -> CorrectionAnswerViewHolder(binding, this) }

	override fun onBindViewHolder(holder: CorrectionAnswerViewHolder, position: Int) {
		holder.bind(answers[position])
	}

	override fun getItemCount() = answers.size

	/**
	 * Selection is one-way here, since nothing clears isSelected.
	 */
	override fun selectAnswer(position: Int) {
		answers[position].isSelected = true
		notifyItemChanged(position)
		// A wrong pick also reveals the correct answer
		if (!answers[position].isCorrect) {
			// Only the picked row and the correct row change their look, because every other row
			// stays navy, so just these two are refreshed.
			answers.firstOrNull { it.isCorrect }?.let {
				notifyItemChanged(answers.indexOf(it))
			}
		}
	}

	override fun getSelectedAnswersCount(): Int = answers.filter { it.isSelected }.size

	override fun getAnswers() = answers

	override fun showResult() {
		// Successful when no wrong answer was selected
		onResultDisplayed(answers.all { it.isCorrect || !it.isSelected })
	}
}

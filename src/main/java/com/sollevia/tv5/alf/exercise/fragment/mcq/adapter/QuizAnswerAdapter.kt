/*
 * Lists the answers of a quiz that may have several correct answers, where taps toggle selection.
 * Results appear once the number of selected answers equals correctAnswersCount. At that point
 * showResult redraws every row, so each bind sees the full count, and it reports success through
 * onResultDisplayed.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewQuizAnswerItemBinding
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

class QuizAnswerAdapter(private val answers: List<QuizAnswerAdapterItem>,
						private val correctAnswersCount: Int,
						private val currentLanguage: Language,
						private val context: Context,
						private val onResultDisplayed: (Boolean) -> Unit) :
	RecyclerView.Adapter<QuizAnswerViewHolder>(), AnswerSelectionListener {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizAnswerViewHolder 
			= ViewQuizAnswerItemBinding.inflate(
			LayoutInflater.from(parent.context), parent, false)
			.let { binding -> QuizAnswerViewHolder(binding, correctAnswersCount, currentLanguage, this) }

	override fun onBindViewHolder(holder: QuizAnswerViewHolder, position: Int) {
		// When the count matches, the row is bound only if its answer container is missing, and
		// results are then drawn on top.
		if (correctAnswersCount == getSelectedAnswersCount()) {
			if (holder.binding.root.findViewById<RelativeLayout>(R.id.answerContainer) == null) {
				holder.bind(answers[position])
			}
			holder.showResults()
		} else {
			// Until the count is reached, such as 1 of 2 picks, rows bind normally and show no
			// results.
			holder.bind(answers[position])
		}

	}

	override fun getItemCount() = answers.size

	override fun selectAnswer(position: Int) {
		// Toggling lets a second tap undo a pick, and nothing is redrawn here.
		answers[position].isSelected = !answers[position].isSelected
	}

	override fun getSelectedAnswersCount(): Int = answers.filter { it.isSelected }.size

	override fun getAnswers() = answers

	override fun showResult() {
		// Example: with A and B correct and C wrong, picking A and C reports false because C is a
		// selected wrong answer.
		notifyDataSetChanged()
		// Successful when no wrong answer was selected
		onResultDisplayed(answers.all { it.isCorrect || !it.isSelected })
	}

}

/*
 * Binds one correction answer row with its French text, a background set by the item's flags and
 * the adapter-wide selection count, and a click handler that accepts only the first tap.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewCorrectionAnswerItemBinding
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

class CorrectionAnswerViewHolder(private val binding: ViewCorrectionAnswerItemBinding,
								 private val listener: AnswerSelectionListener)
	: RecyclerView.ViewHolder(binding.root) {

	fun bind(item: QuizAnswerAdapterItem) {
		binding.correctionAnswer.text = item.translations.getTranslatedText(Language.French)

		// Example: tapping a wrong row turns it salmon and the correct row dashed mint, while a
		// correct pick turns mint; before any pick every row is navy.
		binding.correctionAnswer.setBackgroundResource(
			if (listener.getSelectedAnswersCount() > 0) {
				if (item.isCorrect) {
					if (item.isSelected) {
						R.drawable.mint_rounded_background
					} else {
						R.drawable.mint_dashed_rounded_background
					}
				} else if (item.isSelected) {
					R.drawable.salmon_rounded_background
				} else {
					R.drawable.blue_navy_rounded_background
				}
			} else R.drawable.blue_navy_rounded_background
		)

		binding.root.setOnClickListener {
			// This guard makes the first pick final, and adapterPosition is read when the click
			// happens, not when the row is bound.
			if (listener.getSelectedAnswersCount() == 0) {
				listener.selectAnswer(adapterPosition)
				listener.showResult()
			}
		}
	}

}

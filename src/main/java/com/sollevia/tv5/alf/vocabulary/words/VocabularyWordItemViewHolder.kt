/*
 * Fills one vocabulary row from a WordsListAdapterItem, in either browsing or editing mode. The
 * word is always shown in French, with a second line in the learner's language unless that
 * language is French. In edit mode a radio icon reflects isSelected, and a click forwards the item
 * to the adapter's callback. Otherwise the row shows either a new badge or a level label, with a
 * progress bar whose width scales with the Leitner level. The adapter calls bind on every rebind,
 * so each branch sets visibility itself to undo state left by a recycled view.
 */
package com.sollevia.tv5.alf.vocabulary.words

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewVocabularyWordItemBinding
import kotlin.math.roundToInt

class VocabularyWordItemViewHolder(
    val binding: ViewVocabularyWordItemBinding,
    private val currentLanguage: Language
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        word: WordsListAdapterItem,
        isEditing: Boolean,
        isSelected: Boolean,
        onWordSelected: (WordsListAdapterItem) -> Unit
    ) {
        // A null title sets null text, which the TextView shows as empty.
        binding.wordName.text = word.title?.getTranslatedText(Language.French)
        if (currentLanguage == Language.French) {
            binding.wordTranslation.gone()
        } else {
            binding.wordTranslation.text = word.title?.getTranslatedText(currentLanguage)
        }

        if (isEditing) {
            binding.wordCheckbox.visible()
            binding.wordNew.gone()
            binding.wordProgressed.gone()

            if (isSelected) binding.wordCheckbox.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_radio_selected)
            )
            else binding.wordCheckbox.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_radio_unselected)
            )

            // The adapter's toggle adds or removes this item and then rebinds the whole list,
            // which refreshes the radio icon.
            binding.wordItem.setOnClickListener { onWordSelected(word) }
        } else {
            binding.wordCheckbox.gone()
            binding.wordNew.visible()
            binding.wordProgressed.visible()

            // FRESH words get the new badge, and any other level gets the difficulty label and
            // progress bar instead.
            val newWord = word.level == LeitnerLevel.FRESH
            binding.wordNew.changeVisibility(newWord)
            binding.wordProgressed.changeVisibility(!newWord)

            // Progress bar grows by 16dp for each level above the first
            binding.wordProgress.layoutParams.width =
                (CUSTOM_PADDING * (word.level.value - 1) * binding.root.context.resources.displayMetrics.density).roundToInt()

            // Labels go through Kotlin's uppercase(), which is locale-independent.
            if (newWord) {
                binding.wordNew.text = binding.root.resources
                    .getString(R.string.vocabulary_word_level_new).uppercase()
            } else if (word.level == LeitnerLevel.MASTERED) {
                binding.wordDifficulty.text = binding.root.resources
                    .getString(R.string.vocabulary_word_level_mastered).uppercase()
                binding.wordDifficulty.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                binding.wordDifficulty.text = binding.root.resources
                    .getString(R.string.vocabulary_word_level_to_revise).uppercase()
                // The small new icon sits at the text start: left in RTL resources, right
                // otherwise. It is cleared for mastered words and for to-revise words that were
                // not just added.
                if (word.justAdded) {
                    if (binding.root.resources.getBoolean(R.bool.is_rtl_direction)) {
                        binding.wordDifficulty.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_new_small, 0, 0, 0)
                    } else {
                        binding.wordDifficulty.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_new_small, 0)
                    }
                } else {
                    binding.wordDifficulty.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Width in dp per level step, converted to pixels by screen density: a level value of 3 on
         * a density 2.0 screen gives 16 * 2 * 2 = 64 px.
         */
        private const val CUSTOM_PADDING = 16
    }
}

/*
 * Renders one Leitner level row: its icon, colours, word count, title, subtitle and click action.
 * bind first styles the row. It then resolves a Box describing the level: built from string
 * resources for fresh or level-less rows, otherwise looked up by id in the shared revision
 * response. Next it wires a click that passes that box and the level's value to the callback.
 * Styling and icon choice depend only on the level and on whether its word count is zero.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.api.Box
import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewVocabularyLevelItemBinding

class VocabularyLevelsItemViewHolder(
    private val binding: ViewVocabularyLevelItemBinding,
    private val revision: VocabRevisionResponse?,
    private val currentLanguage: Language,
    private val onItemClick: (Box, Int?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LeitnerLevelWithWordsCount) {
        setLevelIcon(item, binding)
        setItemStyle(item, binding)
        // Zero uses a separate string rather than the plural resource. Any other count serves as
        // both the plural quantity and the format argument, so 3 picks the matching plural form
        // and shows 3.
        binding.levelWordsCount.text = if (item.wordsCount == 0) {
            binding.root.resources.getString(R.string.vocabulary_words_none_count)
        } else {
            binding.root.resources.getQuantityString(R.plurals.vocabulary_words_count, item.wordsCount, item.wordsCount)
        }

        // Box from the current revision (a built one for fresh words), or a reserve box when none matches
        val box = item.level?.let { leitnerLevel ->
            when(leitnerLevel) {
                // Fresh rows never consult the revision; their box is built from local strings,
                // and the row shows the 'to learn' section header with the spacer hidden.
                LeitnerLevel.FRESH -> {
                    binding.levelSpacer.gone()
                    binding.sectionLayout.visible()
                    binding.sectionTitle.text = binding.root.resources.getString(R.string.vocabulary_mastery_levels_screen_divider_to_learn).toUpperCase()
                    Box(
                        title = TranslatedText.fromResource(R.string.vocabulary_mastery_levels_screen_box_0_title, binding.root.context),
                        description = TranslatedText.fromResource(R.string.vocabulary_mastery_levels_screen_box_0_description, binding.root.context),
                        longDescription = TranslatedText.fromResource(R.string.vocabulary_leitner_level_new_description, binding.root.context)
                    )
                }
                // Level 1 shows the 'in progress' section header.
                LeitnerLevel.LEVEL1 -> {
                    binding.sectionLayout.visible()
                    binding.sectionTitle.text = binding.root.resources.getString(R.string.vocabulary_mastery_levels_screen_divider_in_progress).toUpperCase()
                    // Takes the first revision box whose id equals the level's value; a null
                    // revision or no match gives null, which the elvis below turns into the
                    // reserve box.
                    revision?.boxes?.filter { it.id == leitnerLevel.value }?.firstOrNull()
                }
                // Level 5 hides the spacer but sets no header; other levels, MASTERED included,
                // only look up their box here.
                LeitnerLevel.LEVEL5 -> {
                    binding.levelSpacer.gone()
                    revision?.boxes?.filter { it.id == leitnerLevel.value }?.firstOrNull()
                }
                else -> revision?.boxes?.filter { it.id == leitnerLevel.value }?.firstOrNull()
            }
        } ?: Box(
            title = TranslatedText.fromResource(R.string.vocabulary_leitner_level_reserve_title, binding.root.context),
            description = TranslatedText.fromResource(R.string.vocabulary_leitner_level_reserve_text, binding.root.context),
            longDescription = TranslatedText.fromResource(R.string.vocabulary_leitner_level_reserve_description, binding.root.context)
        )

        // The listener is replaced on each bind, so a recycled row reports its current item. Rows
        // with zero words ignore clicks, and the level value passed is null for rows without a
        // level.
        binding.root.setOnClickListener {
            if (item.wordsCount != 0) {
                onItemClick(box, item.level?.value)
            }
        }

        // Mastered rows keep the looked-up box for clicks but show fixed mastery text instead of
        // the box's title and description.
        if (item.level == LeitnerLevel.MASTERED) {
            binding.sectionLayout.visible()
            binding.sectionTitle.text = binding.root.resources.getString(R.string.vocabulary_mastery_levels_screen_divider_completed).toUpperCase()
            binding.levelTitle.text = binding.root.resources.getString(R.string.vocabulary_leitner_level_mastery_title)
            binding.levelSubtitle.text = binding.root.resources.getString(R.string.vocabulary_leitner_level_mastery_description)
        } else {
            // Missing title or description translations fall back to empty text.
            binding.levelTitle.text = box.title?.getTranslatedText(currentLanguage) ?: ""
            binding.levelSubtitle.text = box.description?.getTranslatedText(currentLanguage) ?: ""
        }
    }

    /**
     * Mastered rows get white text, with the highlighted background or, when empty, the inactive
     * one. Other empty rows get the inactive colour resources, and non-empty, non-mastered rows
     * are left as they are.
     */
    private fun setItemStyle(item: LeitnerLevelWithWordsCount, binding: ViewVocabularyLevelItemBinding) {
        if (item.level == LeitnerLevel.MASTERED) {
            val whiteColor = ContextCompat.getColor(binding.root.context, R.color.white)
            binding.levelTitle.setTextColor(whiteColor)
            binding.levelWordsCount.setTextColor(whiteColor)
            binding.levelSubtitle.setTextColor(whiteColor)
            binding.contentLayout.setBackgroundResource(if (item.wordsCount == 0) R.drawable.vocabulary_level_item_background_inactive else R.drawable.vocabulary_level_item_background_highlighted)
        } else if (item.wordsCount == 0) {
            val titleColor = ContextCompat.getColor(binding.root.context, R.color.levels_inactive_title_text)
            binding.levelTitle.setTextColor(titleColor)
            binding.levelSubtitle.setTextColor(titleColor)
            binding.levelWordsCount.setTextColor(ContextCompat.getColor(binding.root.context, R.color.levels_inactive_words_count_text))
        }
    }

    /**
     * Picks the icon by resource name: the lowercased enum name, or 'archived' for a null level,
     * plus an active or inactive suffix; for example, LEVEL1 with 0 words gives
     * vocabulary_level1_inactive.
     */
    private fun setLevelIcon(level: LeitnerLevelWithWordsCount, binding: ViewVocabularyLevelItemBinding) {
        val activeOrInactive = if (level.wordsCount == 0) "inactive" else "active"
        val name = level.level?.name?.toLowerCase() ?: "archived"
        val drawableName = "@drawable/vocabulary_${name}_$activeOrInactive"
        // getIdentifier returns 0 when no drawable has that name, and setting resource 0 leaves
        // the icon without a background.
        val background = binding.root.resources.getIdentifier(drawableName, null, binding.root.context.packageName)
        binding.levelIcon.setBackgroundResource(background)
    }
}

/*
 * Supplies the two pages of the series details pager: an exercise list that reports clicks to the
 * given listener, and vocabulary games built from the series' words. createFragment picks the page
 * by position, and getItemCount fixes the count at TABS_COUNT.
 */
package com.sollevia.tv5.alf.details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.core.enums.SeriesType
import com.sollevia.tv5.alf.details.exercises.ExercisesListFragment
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesDataObject
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment

class SeriesDetailsPagerAdapter(
    fragment: Fragment,
    private val exercises: List<ExerciseAdapterItem>,
    private val title: TranslatedText?,
    private val seriesId: String,
    private val words: List<VocabWord>,
    private val exerciseClickListener: ExerciseItemClickListener,
    private val isFlash: Boolean?,
) : FragmentStateAdapter(fragment) {

    companion object {
        const val EXERCISES_TAB = 0
        const val VOCABULARY_TAB = 1
        const val TABS_COUNT = 2
    }

    /**
     * Position 0 gives the exercise list. Every other position gives the vocabulary page, and with
     * two tabs that is only position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            EXERCISES_TAB -> ExercisesListFragment.newInstance(exercises, isFlash).apply {
                exerciseClickListener = this@SeriesDetailsPagerAdapter.exerciseClickListener
            }
            else -> {
                val type = SeriesType.EXERCISES
                // Null word ids are dropped, so words with ids ["w1", null, "w2"] give ["w1",
                // "w2"]. The flashcard identifier is built from those ids, the series id and
                // SeriesType.EXERCISES.
                val vocabularyWordIds = words.map { it.id }.mapNotNull { it }
                val identifier =
                    FlashcardTrainingIdentifier(seriesId, type, vocabularyWordIds).value
                VocabularyGamesFragment.newInstance(
                    VocabularyGamesDataObject(
                        title,
                        seriesId,
                        words,
                        flashcardTrainingId = identifier
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int = TABS_COUNT
}

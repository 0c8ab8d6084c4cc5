/*
 * Pages through flashcard fragments, one per word. When an answer is reported, a words distributor
 * may return a new id order. The adapter then rebuilds the list from that order, capped at 20
 * words, flags the next created card to open revealed, and forces every page to be recreated.
 * Created fragments are kept by position so a card can be revealed from outside.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.exercise.fragment.flashcards.FlashcardFragment

class FlashcardsPagerAdapter(
    fragmentManager: FragmentManager,
    var words: List<VocabWordItem>,
    private val wordsDistributor: GameWordsDistributor
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Set after a reorder and used by the very next getItem call, which clears it again.
     */
    private var revealNextCard: Boolean = false
    private val activeFragments: MutableMap<Int, FlashcardFragment> = HashMap()

    override fun getCount(): Int {
        return words.size
    }

    override fun getItem(position: Int): Fragment {
        return FlashcardFragment.newInstance(words[position], revealNextCard).apply {
            this@FlashcardsPagerAdapter.revealNextCard = false
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            if (it is FlashcardFragment) {
                activeFragments[position] = it
            }
        }
    }

    fun revealFlashcard(position: Int) {
        activeFragments[position]?.revealFlashcard()
    }

    fun answerProvided(position: Int, isCorrectOrSkipped: Boolean) {
        val wordIds = words.map { it.id }.filterNotNull()
        // A null result from the distributor leaves the list and the pages untouched.
        wordsDistributor.onAnswerProvided(position, wordIds, isCorrectOrSkipped)?.let {
            words = rebuildWords(words, it.subList(0, if (it.size > 20) 20 else it.size))
            revealNextCard = true
            notifyDataSetChanged()
        }
    }

    private fun rebuildWords(words: List<VocabWordItem>, newOrder: List<String>): List<VocabWordItem> {
        // Ids with no matching word are dropped, so the rebuilt list can be shorter than newOrder.
        return newOrder.mapNotNull { item -> words.firstOrNull { item == it.id } }
    }

    /**
     * Reporting every item as gone makes notifyDataSetChanged destroy and rebuild all pages from
     * the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}

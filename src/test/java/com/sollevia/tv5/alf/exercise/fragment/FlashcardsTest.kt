/*
 * Runs FlashcardsPagerActivity on two word ids and checks the review loop and the result it
 * returns. A card is revealed before it is marked known or not. A word not known comes back after
 * the others, with the extra counter shown. The activity finishes once every card is known.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import android.view.View
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FlashcardsTest : AppTest() {

    private val driver = AppDriver()

    @Test
    fun wordNotKnownComesBackAndTheResultListsTheWords() {
        val intent = Intent().putStringArrayListExtra("wordsIdsKey", arrayListOf("7001", "7002"))
        val activity = Robolectric.buildActivity(FlashcardsPagerActivity::class.java, intent).setup().get()
        waitFor("the first card") { activity.findViewById<View>(R.id.flashcardNumber).isShown }

        driver.tap(activity.findViewById<View>(R.id.revealButton))
        assertTrue(activity.findViewById<View>(R.id.knowButton).isShown)
        driver.tap(activity.findViewById<View>(R.id.dontKnowButton))   // "bonjour" not known
        driver.tap(activity.findViewById<View>(R.id.revealButton))
        driver.tap(activity.findViewById<View>(R.id.knowButton))       // second word known: the unknown one is asked again
        // A visible extraNumber marks the repeated card.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.extraNumber).visibility)
        driver.tap(activity.findViewById<View>(R.id.revealButton))
        driver.tap(activity.findViewById<View>(R.id.knowButton))

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        val correct = result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.correctWordsKey)!!
        // 7002 comes first because it was known on its first pass, then 7001 on its second. A word
        // once not known still ends in the known list.
        assertEquals(listOf("7002", "7001"), correct.map { it.word.id })
        assertTrue(result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.incorrectWordsKey)!!.isEmpty())
    }
}

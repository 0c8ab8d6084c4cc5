/*
 * Drives QuizActivity with a QCM quiz over two word ids, passed as a parcelable QuizDataObject
 * under "quiz_data". One test answers the first question right through its answer row, skips the
 * second, and opens the results. It then checks the correct and incorrect word lists in the
 * returned intent. The other test checks that recreating the activity keeps exactly one
 * QuizFragment.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.QuizType
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizFragment
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizItemAdapter
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class QuizTest : AppTest() {

    @Test
    fun rightAnswerThenSkippedQuestionGiveTheResult() {
        val data = QuizDataObject(words = listOf("7001", "7002"), quizType = QuizType.QCM)
        val intent = Intent().putExtras(Bundle().apply { putParcelable("quiz_data", data) })
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        // A function, so each call looks the view up anew instead of holding one instance.
        val recycler = { activity.findViewById<RecyclerView>(R.id.quizRecycler) }
        // Waits for both questions and a bound row 0, since RecyclerView binds rows only on
        // layout.
        waitFor("the questions") { (recycler().adapter as? QuizItemAdapter)?.quizzes?.size == 2 && recycler().findViewHolderForAdapterPosition(0) != null }

        // The first question answered right
        val quizzes = (recycler().adapter as QuizItemAdapter).quizzes
        val answers = recycler().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.answersRecycler)
        waitFor("the answers") { answers.findViewHolderForAdapterPosition(0) != null }
        // indexOfFirst gives -1 when no answer is marked correct, and no holder exists at -1, so
        // the !! would fail there.
        answers.findViewHolderForAdapterPosition(quizzes[0].answers.indexOfFirst { it.isCorrect })!!.itemView.performClick()
        // A count of 2 means answering the first question brought up the second.
        waitFor("the second question") { (recycler().adapter as QuizItemAdapter).displayedQuestionsCount == 2 }

        // The second one skipped: the results follow
        activity.findViewById<View>(R.id.skipQuestionButton).performClick()
        waitFor("the results button") { activity.findViewById<View>(R.id.resultsButton).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.resultsButton).performClick()
        waitFor("the quiz closed") { activity.isFinishing }

        val result = shadowOf(activity).resultIntent
        // The answered word lands in the correct list and the skipped one in the incorrect list.
        assertEquals(listOf(quizzes[0].word?.id), result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.correctWordsKey)!!.map { it.word.id })
        assertEquals(listOf(quizzes[1].word?.id), result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.incorrectWordsKey)!!.map { it.word.id })
    }

    @Test
    fun rotationKeepsASingleQuiz() {
        val data = QuizDataObject(words = listOf("7001", "7002"), quizType = QuizType.QCM)
        val intent = Intent().putExtras(Bundle().apply { putParcelable("quiz_data", data) })
        val controller = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().recreate()
        // recreate destroys and rebuilds the activity. A count above 1 would mean a fresh
        // QuizFragment was added beside the restored one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<QuizFragment>().size)
    }
}

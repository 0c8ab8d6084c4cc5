package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.QuizType
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizItemAdapter
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
class QuizTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("alf.apiUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun idle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun rightAnswerThenSkippedQuestionGiveTheResult() {
        val data = QuizDataObject(words = listOf("7001", "7002"), quizType = QuizType.QCM)
        val intent = Intent().putExtras(Bundle().apply { putParcelable("quiz_data", data) })
        val activity = Robolectric.buildActivity(QuizActivity::class.java, intent).setup().get()
        val recycler = { activity.findViewById<RecyclerView>(R.id.quizRecycler) }
        idle { (recycler().adapter as? QuizItemAdapter)?.quizzes?.size == 2 && recycler().findViewHolderForAdapterPosition(0) != null }

        // The first question answered right
        val quizzes = (recycler().adapter as QuizItemAdapter).quizzes
        val answers = recycler().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.answersRecycler)
        idle { answers.findViewHolderForAdapterPosition(0) != null }
        answers.findViewHolderForAdapterPosition(quizzes[0].answers.indexOfFirst { it.isCorrect })!!.itemView.performClick()
        idle { (recycler().adapter as QuizItemAdapter).displayedQuestionsCount == 2 }

        // The second one skipped: the results follow
        activity.findViewById<View>(R.id.skipQuestionButton).performClick()
        idle { activity.findViewById<View>(R.id.resultsButton).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.resultsButton).performClick()
        idle { activity.isFinishing }

        val result = shadowOf(activity).resultIntent
        assertEquals(listOf(quizzes[0].word?.id), result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.correctWordsKey)!!.map { it.word.id })
        assertEquals(listOf(quizzes[1].word?.id), result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.incorrectWordsKey)!!.map { it.word.id })
    }
}

package com.sollevia.tv5.alf.exercise.fragment

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.sollevia.core.Tv5AlfApplication
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
class FlashcardsTest {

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

    private fun <T : Activity> waitFor(activity: T, condition: (T) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition(activity)) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun wordNotKnownComesBackAndTheResultListsTheWords() {
        val intent = Intent().putStringArrayListExtra("wordsIdsKey", arrayListOf("7001", "7002"))
        val activity = Robolectric.buildActivity(FlashcardsPagerActivity::class.java, intent).setup().get()
        waitFor(activity) { it.findViewById<View>(R.id.revealButton).isShown && it.findViewById<View>(R.id.flashcardNumber).isShown }

        activity.click(R.id.revealButton)
        assertTrue(activity.findViewById<View>(R.id.knowButton).isShown)
        activity.click(R.id.dontKnowButton)   // "bonjour" not known
        activity.click(R.id.revealButton)
        activity.click(R.id.knowButton)       // second word known: the unknown one is asked again
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.extraNumber).visibility)
        activity.click(R.id.revealButton)
        activity.click(R.id.knowButton)

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        val correct = result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.correctWordsKey)!!
        assertEquals(listOf("7002", "7001"), correct.map { it.word.id })
        assertTrue(result.getParcelableArrayListExtra<WordDataMerged>(VocabularySummaryFragment.incorrectWordsKey)!!.isEmpty())
    }
}

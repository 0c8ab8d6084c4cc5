package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionsPickerDialog
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class)
class TcfQuestionTest {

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
    fun pickerOpensTheChosenQuestion() {
        val intent = Intent().putExtra("trainingId", "1")
        val activity = Robolectric.buildActivity(ExerciseTcfPagerActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.exercisePager)
        idle { activity.supportFragmentManager.fragments.filterIsInstance<ExerciseTcfFragment>().any { it.view != null } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ExerciseTcfFragment>().first { it.view != null }

        page.requireView().findViewById<android.view.View>(R.id.bookmarkLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as QuestionsPickerDialog
        val questions = dialog.findViewById<RecyclerView>(R.id.questionRecyclerView)
        idle { questions.adapter?.itemCount == 3 && questions.findViewHolderForAdapterPosition(2) != null }
        questions.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.questionPickerItemLayout).performClick()
        idle { pager.currentItem == 2 }
        assertEquals(false, dialog.isShowing)
    }
}

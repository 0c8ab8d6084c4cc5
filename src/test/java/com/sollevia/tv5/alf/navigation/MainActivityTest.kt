/*
 * Checks how MainActivity chooses and switches tabs from links, from a push message's extras and
 * from an exercise run's result. Tests start the activity through startMain, sometimes with an
 * intent, and read the tab with getCurrentTabIndex. Links sent later go to the running activity
 * through the controller in main. The last test saves series progress and the summary counter
 * before starting, because the summary's score and the rate prompt depend on both.
 */
package com.sollevia.tv5.alf.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.seriesStates
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.summary.SummaryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : MainTestBase() {

    @Test
    fun tabsFollowTheLevelAndAlfLinksSwitchThem() {
        val activity = startMain()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabsMain)
        // The later index checks rely on this order: 1 is Course and 3 is Profile.
        assertEquals(listOf("Home", "Course", "Exercises", "Profile"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // newIntent hands the link to the running activity; idle lets the tab switch run before it
        // is read.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alf://profile")))
        idle()
        assertEquals(3, activity.getCurrentTabIndex())
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alf://premiere_classe")))
        idle()
        assertEquals(1, activity.getCurrentTabIndex())
    }

    @Test
    fun aTappedNotificationIsSavedAndItsLinkOpened() {
        // The bundle carries a push id, an alert text, and actions JSON whose ^d entry holds the
        // link to open.
        val push = Bundle().apply {
            putString("com.urbanairship.push.PUSH_ID", "push-1")
            putString("com.urbanairship.push.ALERT", "A new series is out")
            putString("com.urbanairship.actions", "{\"^d\":\"alf://profile\"}")
        }
        // The push bundle is nested under the extra the activity reads when it starts.
        val activity = startMain(Intent(app, MainActivity::class.java).putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", push))

        assertEquals(3, activity.getCurrentTabIndex())
        // The message is stored under its push id with its text and link.
        val saved = activity.notificationModelRepository.getNotificationById("push-1")!!
        assertEquals("A new series is out", saved.message)
        assertEquals("alf://profile", saved.deepLink)
    }

    @Test
    fun anExerciseLinkOpensItsSeriesFromHome() {
        // A link to an exercise of series 1001 opens its details on top of home, tab 0.
        val activity = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://learning.example/fr/exercice/1001?id_serie=1001&exercice=1")))
        waitFor("series details shown") { activity.supportFragmentManager.fragments.any { it is SeriesDetailsFragment } }
        assertEquals(0, activity.getCurrentTabIndex())
    }

    @Test
    fun anExerciseLinkWithoutAnExerciseNumberStillOpensItsSeries() {
        // An empty exercise value still opens series 1001.
        val activity = startMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://learning.example/fr/exercice/1001?id_serie=1001&exercice=")))
        waitFor("series details shown") { activity.supportFragmentManager.fragments.any { it is SeriesDetailsFragment } }
    }

    @Test
    fun anExerciseRunEndsOnItsSummaryWithTheRatePrompt() {
        // Both exercises of series 1001 passed, on the third summary shown: the rate-us prompt.
        seriesStates().setSeriesState("1001", listOf("10011", "10012").map { ExerciseStatus(it, true, true, false, "{}") }, true, "01/01/2099")
        // After this summary the counter reads -1.
        prefs.summaryDisplayCounter.save(2)
        val activity = startMain()

        val run = Intent(activity, ExercisePagerActivity::class.java)
        // The same intent and request code are reused so that receiveResult can match this start.
        activity.startActivityForResult(run, 394)
        // The result asks for the summary of series 1001.
        shadowOf(activity).receiveResult(run, Activity.RESULT_OK,
            Intent().putExtra(SummaryHelper.ACTION, SummaryHelper.DISPLAY_SUMMARY_VIEW).putExtra("seriesId", "1001"))
        idle()
        val summary = activity.supportFragmentManager.findFragmentByTag(SummaryFragment.TAG) as SummaryFragment
        waitFor("score shown") { summary.view?.findViewById<TextView>(R.id.exerciseCounter)?.text == "2/2" }
        waitFor("next series proposed") {
            listOf(R.id.parcourRecyclerView, R.id.themeRecyclerView, R.id.collectionRecyclerView)
                .sumOf { summary.requireView().findViewById<RecyclerView>(it).adapter?.itemCount ?: 0 } > 0
        }
        // The rate prompt is the latest dialog and is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(-1, prefs.summaryDisplayCounter.get())
    }
}

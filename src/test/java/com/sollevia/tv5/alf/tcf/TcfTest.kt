/*
 * Drives the TCF section of the app end to end under Robolectric. Each test sets English and level
 * A1, opens the TCF home through the home screen's chip, then taps through the training lists,
 * training details, the exercise pager, the result screen and the history. Every helper and test
 * shares one AppDriver whose current activity follows the screens that taps start, so each
 * assertion reads views from whatever screen the previous tap left in front. Order matters here:
 * answerAll relies on each validated answer moving the pager one page on, and the offline test
 * needs the download finished before the network is cut.
 */
package com.sollevia.tv5.alf.tcf

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.tcf.model.TcfTrainingResponse
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.model.data.TextValue
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.tcf.allTrainingList.TcfAllTrainingListFragment
import com.sollevia.tv5.alf.tcf.history.TcfHistoryActivity
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerAdapter
import com.sollevia.tv5.alf.tcf.tcfResultActivity.TcfResultActivity
import com.sollevia.tv5.alf.tcf.trainingDetails.TrainingDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The TCF from the home menu's chip, against the stand-in backend. */
class TcfTest : AppTest() {

    /**
     * One driver for the whole test; app.current is the activity that view lookups and taps act
     * on.
     */
    private val app = AppDriver()

    @Before
    fun atA1() {
        // Runs before each test; the A1 level set here is what the history row later shows as
        // "Level A1".
        prefs.selectedLanguage.save(Language.English)
        prefs.selectedLevel.save(Level.A1)
        // The device plays any sound file it is given (the simulation plays its audio at once).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    private fun openTcf(): TcfHomeFragment {
        // The home fragment sits at position 0 of MainActivity, and its chip is picked by the TCF
        // menu index.
        val main = app.launch(MainActivity::class.java).current as MainActivity
        (main.getFragmentAtPosition(0) as HomeFragment).onChipClick(HomeMenuIndex.TCF.value)
        // Lets the fragment transaction run; without it findFragmentByTag returns null and the
        // cast fails.
        app.settle()
        return main.supportFragmentManager.findFragmentByTag("TcfHomeFragment") as TcfHomeFragment
    }

    /**
     * Page count of the current pager: 1 for a single skill, 3 for Training 1 and 6 for the
     * offline simulation.
     */
    private fun pages(): Int = app.current.findViewById<ViewPager>(R.id.exercisePager).adapter!!.count

    /** Answers each question of the open pager with its first answer, and finishes. */
    private fun answerAll() {
        val pager = app.current.findViewById<ViewPager>(R.id.exercisePager)
        // The assertion inside checks that each validation moved the pager on, so page index and
        // currentItem stay equal.
        repeat(pager.adapter!!.count) { index ->
            assertEquals(index, pager.currentItem)
            // requireView throws if that page's fragment has not built its view yet.
            val page = (pager.adapter as ExerciseTcfPagerAdapter).fragments[index]!!.requireView()
            // Selects the first answer through its inner container, then validates it.
            page.findViewById<View>(R.id.first_answer).findViewById<View>(R.id.containerWithBackground).performClick()
            app.tap(page.findViewById<View>(R.id.exerciseValidateButton))
        }
    }

    @Test
    fun homeListsTrainingsSimulationAndDashboardAndOpensTheTrainings() {
        openTcf()
        // The list of screen texts is the failure message, so a miss shows what was actually
        // displayed.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Training 1", "Training 2", "Training 3", "FAQ", "Prepare for the TCF", "Podcasts", "Register for the TCF")))
        app.view(R.id.faqLayout).performClick()
        // The FAQ row starts an external ACTION_VIEW intent, read from the application's shadow.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser?.action)

        app.tap(app.view(R.id.see_all_button))
        val all = (app.current as MainActivity).supportFragmentManager.findFragmentByTag("TcfAllTrainingListFragment") as TcfAllTrainingListFragment
        val list = all.requireView().findViewById<RecyclerView>(R.id.tcf_training_recyclerview)
        assertEquals(3, list.adapter!!.itemCount)
        app.tap("Training 2")
        val details = (app.current as MainActivity).supportFragmentManager.findFragmentByTag("TrainingDetailsFragment") as TrainingDetailsFragment
        assertEquals("Training 2", details.requireView().findViewById<TextView>(R.id.training_title).text.toString())

        // The first skill of Training 2 opens a pager with a single page.
        app.tap(details.requireView().findViewById<View>(R.id.skill_item_first))
        assertTrue(app.current is ExerciseTcfPagerActivity)
        assertEquals(1, pages())
    }

    @Test
    fun theHomeComingBackFromTheBackStackListsTheTrainingsAgain() {
        val tcf = openTcf()
        val fm = (app.current as MainActivity).supportFragmentManager
        // Swapping the home for an empty fragment on the back stack and popping it destroys and
        // rebuilds the home's view while keeping the fragment, so the trainings must be filled in
        // again.
        fm.beginTransaction().replace(tcf.id, androidx.fragment.app.Fragment()).addToBackStack(null).commit()
        app.settle()
        fm.popBackStack()
        app.settle()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Training 1", "Training 2", "Training 3")))
    }

    @Test
    fun aShortTrainingListShowsOnlyItsItems() {
        val tcf = openTcf()
        // A one-item list leaves the second training slot hidden.
        tcf.displayTrainingItems(listOf(TcfTrainingResponse("t1", 1, TranslatedText(listOf(TextValue(null, "Only one", null)), null), emptyList(), 0)))
        assertEquals(View.GONE, tcf.requireView().findViewById<View>(R.id.training_item_second).visibility)
        assertTrue(app.texts().contains("Only one"))
    }

    @Test
    fun aTrainingIsAnsweredScoredAndKeptInTheHistory() {
        openTcf()
        app.tap("Training 1")
        app.tap(app.view(R.id.tcf_training_start_button))
        assertEquals(3, pages())
        answerAll()
        assertTrue(app.current is TcfResultActivity)
        // The score is kept so it can be compared with the result reopened from the history.
        val score = app.current.findViewById<TextView>(R.id.scoreText).text.toString()
        assertEquals("2", score)
        assertEquals("3", app.current.findViewById<TextView>(R.id.numberOfQuestion).text.toString())
        assertTrue(app.texts().toString(), app.texts().contains("100% correct answers"))
        // Leaving the result screen returns to the TCF home, where the history button lives.
        app.tap(app.view(R.id.leaveButton))

        app.tap(app.view(R.id.seeHistoryButton))
        assertTrue(app.current is TcfHistoryActivity)
        val history = app.current.findViewById<RecyclerView>(R.id.historyRecyclerView)
        assertEquals(1, history.adapter!!.itemCount)
        assertEquals("Level A1", history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.level).text.toString())
        app.tap(history.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.historyItemLayout))
        assertTrue(app.current is TcfResultActivity)
        assertEquals(score, app.current.findViewById<TextView>(R.id.scoreText).text.toString())
    }

    @Test
    fun aDownloadedSimulationStartsOffline() {
        val home = openTcf()
        // The info dialog is opened and closed before the download button is tapped.
        app.tap(app.view(R.id.info_button))
        app.tap(app.view(R.id.gotItButton))
        app.tap(app.view(R.id.download_button))
        // Checks the first home instance; view?. keeps the wait from throwing while that view is
        // missing.
        AppTestSupport.waitFor("simulation downloaded") { home.view?.findViewById<View>(R.id.downloaded_icon)?.isShown == true }

        // With the network off, a freshly opened home must still show the simulation from what was
        // downloaded.
        AppTestSupport.online(false)
        app.back()
        val offline = openTcf()
        assertTrue(offline.requireView().findViewById<View>(R.id.simulationContent).isShown)
        app.tap(app.view(R.id.startTestButton))
        app.tap(app.view(R.id.startTest))
        assertTrue(app.current is ExerciseTcfPagerActivity)
        // The downloaded simulation has six pages.
        assertEquals(6, pages())
    }
}

/*
 * Runs the level test for a user with no saved level, driving screens through AppDriver from the
 * level selection page. startTest launches LevelSelectionActivity and taps the begin button; both
 * tests start from the pager activity that the tap leaves current. The first test taps next on
 * each of six pages without picking answers. It then follows the result screen and its FAQ to the
 * main screen. The second test checks the dialog shown on leaving.
 */
package com.sollevia.tv5.alf.leveltest

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment
import com.sollevia.tv5.alf.leveltest.pager.LevelTestPagerActivity
import com.sollevia.tv5.alf.leveltest.result.LevelTestResultActivity
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.onboarding.levelSelection.LevelSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The level test from the onboarding's level choice: questions, leaving, result, level set. */
class LevelTestTest : AppTest() {

    private val app = AppDriver()

    @Before
    fun noLevelYet() {
        prefs.selectedLanguage.save(Language.English)
        // No level is saved, so the level comes from the test's result.
        prefs.selectedLevel.save(null)
    }

    private fun startTest(): LevelTestPagerActivity {
        app.launch(LevelSelectionActivity::class.java)
        app.tap(app.current.findViewById<View>(R.id.beginTestButton))
        // The cast fails unless the tap left the pager activity current.
        return app.current as LevelTestPagerActivity
    }


    @Test
    fun questionsWithMediaLeadToTheResultItsFaqAndTheLevel() {
        val test = startTest()
        val pager = test.findViewById<ViewPager>(R.id.levelTestPager)
        assertEquals(6, pager.adapter!!.count)
        // Each page must be current in turn and offer answers; fragments are taken by loop index,
        // so they must be listed in page order.
        repeat(6) { index ->
            assertEquals(index, pager.currentItem)
            val page = test.supportFragmentManager.fragments.filterIsInstance<LevelTestFragment>()[index].requireView()
            assertTrue(page.findViewById<RecyclerView>(R.id.questionResponsesRecyclerView).adapter!!.itemCount > 0)
            app.tap(page.findViewById<View>(R.id.nextButton))
        }
        assertTrue(app.current is LevelTestResultActivity)
        // The screen's texts are the failure message; with no answers picked, the result is A1.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Your result", "Your level: A1", "What next?")))

        app.tap(app.current.findViewById<View>(R.id.levelTestResultFaq))
        assertTrue(app.texts().toString(), app.texts().contains("How is your level worked out?"))
        app.tap(app.view(R.id.closeButton))

        // Tapped by its text; it opens the main screen and saves A1.
        app.tap("Start at level A1")
        assertTrue(app.current is MainActivity)
        assertEquals(Level.A1, prefs.selectedLevel.get())
    }

    @Test
    fun leavingTheTestAsksFirstAndStopsIt() {
        val test = startTest()
        app.back()
        assertTrue(app.texts().toString(), app.texts().contains("Your answers will be lost if you leave the test now."))
        // Continue keeps the test running; a second back followed by Stop finishes it.
        app.tap(app.view(R.id.continueButton))
        assertTrue(!test.isFinishing)
        app.back()
        app.tap(app.view(R.id.stopButton))
        assertTrue(test.isFinishing || test.isDestroyed)
    }
}

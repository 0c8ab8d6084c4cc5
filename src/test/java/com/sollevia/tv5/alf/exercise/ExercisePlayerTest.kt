package com.sollevia.tv5.alf.exercise

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.internal.DebugExerciseActivity
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.stubs.server.BackendServer
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Adapter
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The exercise player against the stand-in server: the series pager, the single-exercise screen and
 * what the user does in each exercise type 1 to 8 and how it is scored (series 1001 and the
 * exercises of content.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Tv5AlfApplication::class, qualifiers = "w411dp-h2000dp")
class ExercisePlayerTest {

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
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper while the server and the background threads answer. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("timed out", condition())
    }

    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    private fun exerciseIntent(cls: Class<out Activity>, exerciseId: String?) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("seriesId", "1001").putExtra("exerciseId", exerciseId)

    /** The single-exercise screen on one exercise, once its content is shown. */
    private fun single(exerciseId: String): BaseExerciseFragment {
        val activity = Robolectric.buildActivity(SingleExercisePhoneActivity::class.java,
            exerciseIntent(SingleExercisePhoneActivity::class.java, exerciseId)).setup().get()
        waitFor { (activity.supportFragmentManager.fragments.firstOrNull() as? BaseExerciseFragment)?.isContentShown() == true }
        return activity.supportFragmentManager.fragments.first() as BaseExerciseFragment
    }

    private fun BaseExerciseFragment.isContentShown(): Boolean = view?.let { root ->
        root.findViewById<TextView>(R.id.exerciseTitleText)?.text?.isNotEmpty() == true ||
            root.allViews().any { it is ExerciseObjectView && it.views.isNotEmpty() || it is RecyclerView && it.childCount > 0 }
    } ?: false

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /** Clicks the text as the user does: on the nearest view that handles the click. */
    private fun View.tap(text: String) {
        var v: View? = allViews().first { it is TextView && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    private fun BaseExerciseFragment.objects(id: Int) = requireView().findViewById<ExerciseObjectView>(id).views

    private fun BaseExerciseFragment.validate() {
        requireView().findViewById<View>(R.id.exerciseValidateButton).performClick()
        idle()
    }

    private fun BaseExerciseFragment.passed() = exerciseStatus.isPassed

    private fun BaseExerciseFragment.summaryText(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun pagerSavesRestoresAndEndsOnTheSummary() {
        val intent = exerciseIntent(ExercisePagerActivity::class.java, null)
        val first = Robolectric.buildActivity(ExercisePagerActivity::class.java, intent).setup()
        waitFor { first.get().supportFragmentManager.fragments.size == 2 }
        val mcq = first.get().supportFragmentManager.fragments[0] as BaseExerciseFragment
        waitFor { mcq.isContentShown() }
        mcq.requireView().tap("Julie")
        mcq.requireView().findViewById<View>(R.id.nextExerciseButton).performClick()
        waitFor { first.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.exercisePager).currentItem == 1 }
        val saved = first.get().presenter.model.seriesStateService
        waitFor { saved.getSeriesState("1001").any { it.exerciseId == "10011" && it.serializedState.contains("Comment s") } }
        first.pause().stop().destroy()

        // Coming back: the answer is restored from the saved state.
        val second = Robolectric.buildActivity(ExercisePagerActivity::class.java, intent).setup()
        waitFor { second.get().supportFragmentManager.fragments.size == 2 }
        val (restored, dropDowns) = second.get().supportFragmentManager.fragments.map { it as BaseExerciseFragment }
        waitFor { restored.isContentShown() && dropDowns.isContentShown() }
        assertEquals(saved.getSeriesState("1001").first { it.exerciseId == "10011" }.serializedState, restored.exerciseStatus.serializedState)

        // The last exercise answered right leads to the series result.
        dropDowns.objects(R.id.exercise2ObjectView).filterKeys { it is AnswerVariantEx2 }.forEach { (o, v) ->
            (v as Spinner).setSelection((o as AnswerVariantEx2).mergedOptions.indexOf(o.correct))
            idle()
        }
        dropDowns.validate()
        assertEquals(true, dropDowns.passed())
        dropDowns.validate()
        waitFor { second.get().isFinishing }
        assertEquals("DISPLAY_SUMMARY_VIEW", shadowOf(second.get()).resultIntent.getStringExtra("action"))
        assertEquals(true, saved.getExerciseStateInSeries("1001", "10012")?.isPassed)
    }

    @Test
    fun dropDownsFailedLeaveWithTheFinalResultOnceTheSolutionsShow() {
        val pager = Robolectric.buildActivity(ExercisePagerActivity::class.java, exerciseIntent(ExercisePagerActivity::class.java, null)).setup().get()
        waitFor { pager.supportFragmentManager.fragments.size == 2 }
        val dropDowns = pager.supportFragmentManager.fragments[1] as BaseExerciseFragment
        waitFor { dropDowns.isContentShown() }
        dropDowns.validate()                    // nothing chosen: wrong
        dropDowns.requireView().findViewById<ToggleButton>(R.id.showResultsToggle).isChecked = true
        idle()
        dropDowns.validate()                    // now "Final result"
        waitFor { pager.isFinishing }
    }

    @Test
    fun debugScreenOpensTheSingleExerciseScreen() {
        val debug = Robolectric.buildActivity(DebugExerciseActivity::class.java).setup().get()
        debug.findViewById<EditText>(R.id.testSeriesIdEdit).setText("1001")
        debug.findViewById<EditText>(R.id.testExerciseIdEdit).setText("10012")
        debug.findViewById<View>(R.id.testExerciseButton).performClick()
        val started = shadowOf(debug).nextStartedActivity
        val activity = Robolectric.buildActivity(SingleExercisePhoneActivity::class.java, started).setup().get()
        waitFor { activity.supportFragmentManager.fragments.firstOrNull() is Exercise2Fragment }
    }

    @Test
    fun mcqScoresEachQuestionAsAWhole() {
        val f = single("10011")
        f.requireView().tap("Julie")
        f.requireView().tap("À Paris")
        f.requireView().tap("le français")
        f.validate()
        assertEquals(false, f.passed())         // one of the two right languages is missing
        f.requireView().tap("l'anglais")
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun dropDownsScoreEachHole() {
        val f = single("10012")
        val variants = f.objects(R.id.exercise2ObjectView).filterKeys { it is AnswerVariantEx2 }
        variants.entries.forEachIndexed { i, (o, v) ->
            o as AnswerVariantEx2
            (v as Spinner).setSelection(o.mergedOptions.indexOf(if (i == 0) o.incorrect[0] else o.correct))
            idle()
        }
        f.validate()
        assertEquals(false, f.passed())
        assertEquals("2 correct answers out of 3", f.summaryText(R.id.statusCorrectAnswersSelected))
    }

    @Test
    fun classificationScoresEachItem() {
        val f = single("20022")
        val rows = f.requireView().findViewById<RecyclerView>(R.id.questionResponsesRecyclerView)
        for (i in 0 until rows.childCount) {
            val row = rows.getChildAt(i)
            val item = row.findViewById<ExerciseObjectView>(R.id.questionExerciseObjectView).allViews()
                .filterIsInstance<TextView>().joinToString("") { it.text }
            row.tap(if (item == "le bus" || item == "le métro") "Les transports" else "Les lieux")
        }
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun pairsAreRightWhenQuestionAndAnswerMatch() {
        val f = single("10021")
        val root = f.requireView()
        root.tap("un café"); root.tap("la somme à payer")
        root.tap("l'addition"); root.tap("une boisson chaude")
        f.validate()
        assertEquals(false, f.passed())
        assertEquals("0 correct answer out of 3", f.summaryText(R.id.statusCorrectAnswersSelected))
    }

    @Test
    fun clickZonesCountTheWrongOnesToo() {
        val f = single("10022")
        val root = f.requireView()
        root.tap("un café"); root.tap("un thé"); root.tap("un croissant")
        f.validate()
        assertEquals(false, f.passed())
        f.validate()                            // restart
        f.requireView().tap("un croissant")     // unselected
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun letterBoxesTellAccentMistakesApart() {
        val f = single("10031")
        val boxes = f.objects(R.id.exercise6ObjectView).values.filterIsInstance<TextWithCasesView>()
        boxes[0].setText("bleu")
        boxes[1].setText("vérte")
        f.validate()
        assertEquals(false, f.passed())
        assertEquals(RuntimeEnvironment.getApplication().resources.getQuantityString(
            R.plurals.exercise6_result_box_incorrectly_accented_words, 1, 1), f.summaryText(R.id.statusIncorrectAnswersSelected))
    }

    @Test
    fun blanksAreFilledFromTheBox() {
        val f = single("10023")
        for (word in listOf("serveur", "l'addition", "en espèces")) {
            f.objects(R.id.exerciseObjectView).entries.first { (o, _) -> o is DragDropText && o.text == word }.value.performClick()
            idle()
            f.objects(R.id.exercise7BoxObjectView).entries.first { (o, _) -> o is DragDropText && o.text == word }.value.performClick()
            idle()
        }
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun sentencesAreReorderedWithTheArrows() {
        val f = single("20011")
        val order = listOf("Samedi matin, je fais les courses.", "L'après-midi, je joue au tennis.",
            "Le soir, je vais au cinéma.", "Dimanche, je me repose.")
        val list = f.requireView().findViewById<RecyclerView>(R.id.exercise8RecyclerView)
        fun texts() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.exercise8text).text.toString() }
        while (texts() != order) {
            val i = (1 until order.size).first { order.indexOf(texts()[it]) < order.indexOf(texts()[it - 1]) }
            if ((list.adapter as Exercise8Adapter).checkedSentencePosition != i) {
                list.getChildAt(i).findViewById<View>(R.id.exercise8item).performClick()
                idle()
            }
            list.getChildAt(i).findViewById<View>(R.id.up).performClick()
            idle()
        }
        f.validate()
        assertEquals(true, f.passed())
    }
}

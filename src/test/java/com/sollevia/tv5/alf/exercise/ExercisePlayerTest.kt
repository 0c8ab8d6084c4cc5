/*
 * Exercises the player screens in Robolectric. Each test builds an activity with series 1001 and
 * an exercise id (null for the pager, which opens the whole series), waits until isContentShown,
 * and acts on the widgets through AppDriver. It then reads the score from the fragment's
 * exerciseStatus or from its summary texts. The tall screen qualifier lets the lists lay out rows
 * that the tests walk through childCount.
 */
package com.sollevia.tv5.alf.exercise

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.internal.DebugExerciseActivity
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.BaseExerciseFragment
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseViewHolder
import com.sollevia.tv5.alf.exercise.fragment.exercise2.Exercise2Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Adapter
import com.sollevia.tv5.alf.exercise.fragment.exercise8.Exercise8Fragment
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.exercise.phone.single.SingleExercisePhoneActivity
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import com.sollevia.tv5.alf.exercise.render.view.TextWithCasesView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exercise player against the stand-in server: the series pager, the single-exercise screen and
 * what the user does in each exercise type 1 to 8 and how it is scored (series 1001 and the
 * exercises of content.json).
 */
@Config(qualifiers = "w411dp-h2000dp")
class ExercisePlayerTest : AppTest() {

    private val driver = AppDriver()

    private fun exerciseIntent(cls: Class<out Activity>, exerciseId: String?) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("seriesId", "1001").putExtra("exerciseId", exerciseId)

    /** The single-exercise screen on one exercise, once its content is shown. */
    private fun single(exerciseId: String): BaseExerciseFragment {
        val activity = Robolectric.buildActivity(SingleExercisePhoneActivity::class.java,
            exerciseIntent(SingleExercisePhoneActivity::class.java, exerciseId)).setup().get()
        // The exercise content loads asynchronously, so the wait first needs a
        // BaseExerciseFragment as the first fragment and then visible content.
        waitFor("the exercise") { (activity.supportFragmentManager.fragments.firstOrNull() as? BaseExerciseFragment)?.isContentShown() == true }
        return activity.supportFragmentManager.fragments.first() as BaseExerciseFragment
    }

    /**
     * Content counts as shown when the title has text, or any ExerciseObjectView holds views, or
     * any RecyclerView has children; && binds tighter than ||, so each type check pairs with its
     * own condition.
     */
    private fun BaseExerciseFragment.isContentShown(): Boolean = view?.let { root ->
        root.findViewById<TextView>(R.id.exerciseTitleText)?.text?.isNotEmpty() == true ||
            driver.views(root).any { it is ExerciseObjectView && it.views.isNotEmpty() || it is RecyclerView && it.childCount > 0 }
    } ?: false

    /**
     * Returns the exercise-object-to-view map of the given ExerciseObjectView, which the tests
     * filter by key type to reach the widget of each object.
     */
    private fun BaseExerciseFragment.objects(id: Int) = requireView().findViewById<ExerciseObjectView>(id).views

    private fun BaseExerciseFragment.validate() = driver.tap(requireView().findViewById<View>(R.id.exerciseValidateButton))

    private fun BaseExerciseFragment.passed() = exerciseStatus.isPassed

    private fun BaseExerciseFragment.summaryText(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun pagerSavesRestoresAndEndsOnTheSummary() {
        val intent = exerciseIntent(ExercisePagerActivity::class.java, null)
        val first = Robolectric.buildActivity(ExercisePagerActivity::class.java, intent).setup()
        waitFor("the pager's exercises") { first.get().supportFragmentManager.fragments.size == 2 }
        val mcq = first.get().supportFragmentManager.fragments[0] as BaseExerciseFragment
        waitFor("the first exercise") { mcq.isContentShown() }
        // The tap answers the first exercise; the next button then moves the pager to page 1, and
        // the wait below polls until the answer appears in the stored serialized state.
        driver.tap(mcq.requireView(), "Julie")
        mcq.requireView().findViewById<View>(R.id.nextExerciseButton).performClick()
        waitFor("the second page") { first.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.exercisePager).currentItem == 1 }
        val saved = first.get().presenter.model.seriesStateService
        waitFor("the saved answer") { saved.getSeriesState("1001").any { it.exerciseId == "10011" && it.serializedState.contains("Comment s") } }
        // The first activity is ended completely, so the second one can only get the answer back
        // from the stored series state.
        first.pause().stop().destroy()

        // Coming back: the answer is restored from the saved state.
        val second = Robolectric.buildActivity(ExercisePagerActivity::class.java, intent).setup()
        waitFor("the pager's exercises again") { second.get().supportFragmentManager.fragments.size == 2 }
        val (restored, dropDowns) = second.get().supportFragmentManager.fragments.map { it as BaseExerciseFragment }
        waitFor("both exercises") { restored.isContentShown() && dropDowns.isContentShown() }
        assertEquals(saved.getSeriesState("1001").first { it.exerciseId == "10011" }.serializedState, restored.exerciseStatus.serializedState)

        // The last exercise answered right leads to the series result.
        dropDowns.objects(R.id.exercise2ObjectView).filterKeys { it is AnswerVariantEx2 }.forEach { (o, v) ->
            (v as Spinner).setSelection((o as AnswerVariantEx2).mergedOptions.indexOf(o.correct))
            idle()
        }
        // The first validate scores the last exercise; a second validate on a passed last exercise
        // closes the pager with the summary action.
        dropDowns.validate()
        assertEquals(true, dropDowns.passed())
        dropDowns.validate()
        waitFor("the pager closed") { second.get().isFinishing }
        assertEquals("DISPLAY_SUMMARY_VIEW", shadowOf(second.get()).resultIntent.getStringExtra("action"))
        assertEquals(true, saved.getExerciseStateInSeries("1001", "10012")?.isPassed)
    }

    @Test
    fun dropDownsFailedLeaveWithTheFinalResultOnceTheSolutionsShow() {
        val pager = Robolectric.buildActivity(ExercisePagerActivity::class.java, exerciseIntent(ExercisePagerActivity::class.java, null)).setup().get()
        waitFor("the pager") { pager.supportFragmentManager.fragments.size == 2 }
        val dropDowns = pager.supportFragmentManager.fragments[1] as BaseExerciseFragment
        waitFor("the exercise") { dropDowns.isContentShown() }
        dropDowns.validate()                    // nothing chosen: wrong
        // Turning on the results toggle shows the solutions, after which validate acts as the
        // final step and closes the pager.
        dropDowns.requireView().findViewById<ToggleButton>(R.id.showResultsToggle).isChecked = true
        idle()
        dropDowns.validate()                    // now "Final result"
        waitFor("the pager closed") { pager.isFinishing }
    }

    @Test
    fun debugScreenOpensTheSingleExerciseScreen() {
        val debug = Robolectric.buildActivity(DebugExerciseActivity::class.java).setup().get()
        debug.findViewById<EditText>(R.id.testSeriesIdEdit).setText("1001")
        debug.findViewById<EditText>(R.id.testExerciseIdEdit).setText("10012")
        debug.findViewById<View>(R.id.testExerciseButton).performClick()
        val started = shadowOf(debug).nextStartedActivity
        // Robolectric only records the started intent, so the single-exercise activity is built
        // from it by hand.
        val activity = Robolectric.buildActivity(SingleExercisePhoneActivity::class.java, started).setup().get()
        waitFor("the drop-downs exercise") { activity.supportFragmentManager.fragments.firstOrNull() is Exercise2Fragment }
    }

    @Test
    fun mcqScoresEachQuestionAsAWhole() {
        val f = single("10011")
        driver.tap(f.requireView(), "Julie")
        driver.tap(f.requireView(), "À Paris")
        driver.tap(f.requireView(), "le français")
        f.validate()
        // The question needing both languages counts as wrong until both are chosen, even though
        // the other answers were right.
        assertEquals(false, f.passed())         // one of the two right languages is missing
        driver.tap(f.requireView(), "l'anglais")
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
            // A row's item text is the joined text of its TextViews. "le bus" and "le métro" go to
            // "Les transports" and every other item to "Les lieux".
            val item = driver.views(row.findViewById<ExerciseObjectView>(R.id.questionExerciseObjectView))
                .filterIsInstance<TextView>().joinToString("") { it.text }
            driver.tap(row, if (item == "le bus" || item == "le métro") "Les transports" else "Les lieux")
        }
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun recycledRowWithoutAnswersShowsNoneOfThePreviousRow() {
        val rows = single("20022").requireView().findViewById<RecyclerView>(R.id.questionResponsesRecyclerView)
        val holder = rows.getChildViewHolder(rows.getChildAt(0)) as QuestionResponseViewHolder
        // Binding an empty QuestionResponse onto a holder that showed a filled row must leave no
        // answer views behind.
        holder.bind(QuestionResponse(), true, false, true)
        assertEquals(0, holder.binding.answerContainer.childCount)
    }

    @Test
    fun pairsAreRightWhenQuestionAndAnswerMatch() {
        val f = single("10021")
        val root = f.requireView()
        // Each question is tapped before an answer; both pairs are mismatched, so the summary
        // reports none right out of the three.
        driver.tap(root, "un café"); driver.tap(root, "la somme à payer")
        driver.tap(root, "l'addition"); driver.tap(root, "une boisson chaude")
        f.validate()
        assertEquals(false, f.passed())
        assertEquals("0 correct answer out of 3", f.summaryText(R.id.statusCorrectAnswersSelected))
    }

    @Test
    fun clickZonesCountTheWrongOnesToo() {
        val f = single("10022")
        val root = f.requireView()
        // Two right zones and one wrong zone are selected, which fails. The next validate restarts
        // the exercise, and after that tapping the wrong zone unselects it, which passes.
        driver.tap(root, "un café"); driver.tap(root, "un thé"); driver.tap(root, "un croissant")
        f.validate()
        assertEquals(false, f.passed())
        f.validate()                            // restart
        driver.tap(f.requireView(), "un croissant")     // unselected
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun letterBoxesTellAccentMistakesApart() {
        val f = single("10031")
        val boxes = f.objects(R.id.exercise6ObjectView).values.filterIsInstance<TextWithCasesView>()
        boxes[0].setText("bleu")
        // "vérte" has a wrong accent, so the summary must equal the plural resource for one
        // incorrectly accented word, with quantity 1 and format argument 1.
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
            // For each word the draggable text in the exercise view is tapped first and the text
            // in the box second.
            driver.tap(f.objects(R.id.exerciseObjectView).entries.first { (o, _) -> o is DragDropText && o.text == word }.value)
            driver.tap(f.objects(R.id.exercise7BoxObjectView).entries.first { (o, _) -> o is DragDropText && o.text == word }.value)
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
            // Finds the first row that belongs above the row before it, selects it unless the
            // adapter already marks it, and taps its up arrow. Each tap is expected to swap it
            // with the row above, e.g. [B, A, C, D] becomes [A, B, C, D] after one pass.
            val i = (1 until order.size).first { order.indexOf(texts()[it]) < order.indexOf(texts()[it - 1]) }
            if ((list.adapter as Exercise8Adapter).checkedSentencePosition != i) {
                driver.tap(list.getChildAt(i).findViewById<View>(R.id.exercise8item))
            }
            driver.tap(list.getChildAt(i).findViewById<View>(R.id.up))
        }
        f.validate()
        assertEquals(true, f.passed())
    }

    @Test
    fun sentencesShownStayWhenTheSavedOrderIsEmpty() {
        val presenter = (single("20011") as Exercise8Fragment).presenter
        // A saved state with an empty orderList must not wipe the four sentences already shown.
        presenter.exerciseState = ExerciseStatus("20011", null, false, false, "{\"orderList\":[]}")
        presenter.handleResponse()
        assertEquals(4, presenter.beforeValidationSentenceList?.size)
    }
}

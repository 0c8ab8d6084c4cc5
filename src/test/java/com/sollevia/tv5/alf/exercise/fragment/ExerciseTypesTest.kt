/*
 * Drives each exercise type through a Robolectric-built ExercisePagerActivity and finds that
 * type's fragment. Answers go in through simulated taps, the presenter, or the fragment's setters.
 * The test then presses the validate button and reads the result views. The generic open helper
 * polls the fragment manager until a fragment of the wanted type has a view and a type-specific
 * readiness check passes. Every test must therefore give a condition that only holds once the
 * exercise content is there. validate, status and isCorrect all read the fragment's own view, so
 * they are only usable after open has returned.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.tv5.alf.AppDriver
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.idle
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.tv5.alf.exercise.fragment.exercise10.Exercise10Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise11.Exercise11Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise12.Exercise12Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Adapter
import com.sollevia.tv5.alf.exercise.fragment.exercise13.Exercise13Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise14.Exercise14Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.Exercise15Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise15.LetterGridView
import com.sollevia.tv5.alf.exercise.fragment.exercise4.Exercise4Fragment
import com.sollevia.tv5.alf.exercise.fragment.exercise9.Exercise9Fragment
import com.sollevia.tv5.alf.exercise.phone.pager.ExercisePagerActivity
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Exercise types 4 and 9 to 15 played in the pager, each loaded from the stand-in server. */
class ExerciseTypesTest : AppTest() {

    /** Opens the series in the player at the exercise and waits for the exercise to be loaded. */
    private inline fun <reified F : BaseExerciseFragment> open(seriesId: String, exerciseId: String, crossinline loaded: (F) -> Boolean): F {
        // The series and exercise are passed only as string extras named "seriesId" and
        // "exerciseId".
        val intent = Intent().putExtra("seriesId", seriesId).putExtra("exerciseId", exerciseId)
        // setup() takes the activity through create, start and resume, so its fragments can be
        // attached before polling begins.
        val activity: FragmentActivity = Robolectric.buildActivity(ExercisePagerActivity::class.java, intent).setup().get()
        var fragment: F? = null
        // Each poll takes the first attached fragment of type F. A non-null view is required
        // before loaded is called, so a loaded check may use requireView without throwing. The ==
        // true turns a missing fragment into false, so polling goes on.
        waitFor("the exercise") { fragment = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); fragment?.let { it.view != null && loaded(it) } == true }
        return fragment!!
    }

    private fun Fragment.validate() {
        // The button is clicked for real so the fragment's own click handling runs, and idle() is
        // called before any result view is read.
        requireView().findViewById<View>(R.id.exerciseValidateButton).performClick()
        idle()
    }

    /**
     * Tests compare the whole text of this status line, so a change in its wording makes their
     * assertions fail.
     */
    private fun Fragment.status(): String = requireView().findViewById<TextView>(R.id.statusCorrectAnswersSelected).text.toString()

    /**
     * Fully right is read as the show-results toggle container being GONE; VISIBLE or INVISIBLE
     * both read as not correct.
     */
    private fun Fragment.isCorrect() = requireView().findViewById<View>(R.id.showResultsToggleContainer).visibility == View.GONE

    @Test
    fun type4_eachAnswerShownOnTheRowThePairedOneLeft() {
        // Ready once the answer list has three rows drawn, which are the rows the taps below rely
        // on.
        val fragment = open<Exercise4Fragment>("1002", "10021") { it.requireView().findViewById<RecyclerView>(R.id.answerItemsRecyclerView).childCount == 3 }
        val (driver, root) = AppDriver() to fragment.requireView()
        // Each pair is tapped as an item and then its match, both found by their visible text.
        driver.tap(root, "un café"); driver.tap(root, "une boisson chaude")
        driver.tap(root, "l'addition"); driver.tap(root, "la somme à payer")
        // The last match is tapped by position instead of text: child 0 of the answer list, its
        // first drawn row.
        driver.tap(root, "un croissant"); driver.tap(root.findViewById<RecyclerView>(R.id.answerItemsRecyclerView).getChildAt(0))
        fragment.validate()
        assertEquals(true, fragment.isCorrect())
    }

    @Test
    fun type9_multipleChoiceQuestions() {
        // Ready as soon as the presenter holds the exercise, since answers are given through the
        // presenter and no drawn row is needed.
        val fragment = open<Exercise9Fragment>("3001", "30011") { it.presenter.exercise != null }
        // filterNotNull drops null entries, so indices 0 and 1 are the first two questions that
        // are present.
        val questions = fragment.presenter.exercise!!.content!!.questionResponses!!.filterNotNull()
        // The first question answered right, the second wrong
        fragment.presenter.answerClicked(questions[0].parsedResponse!!.first { it is CorrectAnswer }, questions[0].question, false, false)
        // first { it !is CorrectAnswer } picks a wrong choice. With the right one above, the
        // expected status is 1 of 2 and the result is not correct.
        fragment.presenter.answerClicked(questions[1].parsedResponse!!.first { it !is CorrectAnswer }, questions[1].question, false, false)
        fragment.validate()
        assertEquals("1 correct answer out of 2", fragment.status())
        assertEquals(false, fragment.isCorrect())
    }

    @Test
    fun type11_wordsTypedInTheHoles() {
        val fragment = open<Exercise11Fragment>("2001", "20012") { it.presenter.exercise != null }
        // Holes are the TextWithHoles parts of the parsed content in their order; only the first
        // two get text.
        val holes = fragment.presenter.exercise!!.parsed!!.filterIsInstance<TextWithHoles>()
        waitFor("the exercise data") { fragment.presenter.exercise != null }
        fragment.setUserText(holes[0], "dors")
        // The assertions below expect this entry to count as a wrong accent, not a wrong word, and
        // the first one as correctly spelled.
        fragment.setUserText(holes[1], "lîs")
        fragment.validate()
        assertEquals("1 word correctly spelled", fragment.status())
        assertEquals("1 word with a wrong accent", fragment.requireView().findViewById<TextView>(R.id.statusIncorrectAnswersSelected).text.toString())
        assertEquals(false, fragment.isCorrect())
    }

    @Test
    fun type10_crossword() {
        // Ready only once the zoom container also holds two children, so the crossword is laid out
        // before answers are set.
        val fragment = open<Exercise10Fragment>("3001", "30012") { it.presenter.exercise != null && it.view?.findViewById<android.view.ViewGroup>(R.id.exercise10ZoomContainer)?.childCount == 2 }
        // Destructuring takes the first two parsed items in order. The local names are only
        // labels, and the two are answered in reverse order.
        val (patron, note) = fragment.presenter.exercise!!.parsed!!
        // NOTÉ carries an accent. With PATRON accepted, the status expects one word right and one
        // with a wrong accent.
        fragment.setUserAnswers(note, "NOTÉ")
        fragment.setUserAnswers(patron, "PATRON")
        fragment.validate()
        assertEquals("1 word correctly spelled", fragment.status())
        assertEquals("1 word with a wrong accent", fragment.requireView().findViewById<TextView>(R.id.statusIncorrectAnswersSelected).text.toString())
    }

    @Test
    fun type12_textToCorrect() {
        val fragment = open<Exercise12Fragment>("3002", "30021") { it.presenter.exercise != null }
        // The CorrectionText parts are the words open to correction, in text order.
        val words = fragment.presenter.exercise!!.parsed!!.filterIsInstance<CorrectionText>()
        // With one word changed and one not, validation reports one corrected word and the
        // exercise as not correct.
        fragment.setUserText(words[0], "protéger")   // the second word is left as it was
        fragment.validate()
        assertEquals("1 word correctly corrected", fragment.status())
        assertEquals(false, fragment.isCorrect())
    }

    @Test
    fun type13_wordsPutInOrder() {
        // Both sentences drawn, each with its words
        val fragment = open<Exercise13Fragment>("3002", "30022") { f -> f.requireView().findViewById<RecyclerView>(R.id.exercise13RecyclerView).let { rows ->
            rows.childCount == 2 && (0 until 2).all { rows.getChildAt(it).findViewById<ExerciseObjectView>(R.id.exercise13ObjectView).views.isNotEmpty() } } }
        // Passing the presenter's own correctList as the answer puts every sentence in order,
        // which must read as fully correct.
        fragment.presenter.validateClicked(fragment.presenter.correctList)
        idle()
        assertEquals(true, fragment.isCorrect())
    }

    @Test
    fun type13_shiftRightWithNothingCheckedMovesNothing() {
        // Only two rows are needed here, because the test reads the adapter's data and not the
        // drawn words.
        val fragment = open<Exercise13Fragment>("3002", "30022") { it.requireView().findViewById<RecyclerView>(R.id.exercise13RecyclerView).childCount == 2 }
        val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.exercise13RecyclerView).adapter as Exercise13Adapter
        // Each sentence is copied with toList, so the snapshot cannot change if moveItemRight
        // edits the lists in place.
        val before = adapter.sentenceList.map { it.toList() }
        // Called with no item checked; afterwards the data must equal the snapshot.
        adapter.moveItemRight()
        assertEquals(before, adapter.sentenceList)
    }

    @Test
    fun type14_captionsPlacedOnThePicture() {
        val fragment = open<Exercise14Fragment>("2002", "20021") { it.presenter.exercise != null }
        // Destructuring needs at least three non-null captions. The three names are just labels
        // for captions 0 to 2 in order.
        val (station, postOffice, museum) = fragment.presenter.exercise!!.content!!.captions!!.filterNotNull()
        // Each pair is a label and the circle it is placed on. The first caption goes on its own
        // circle and the other two are swapped, giving 1 item correctly placed.
        for ((label, circle) in listOf(station to station, postOffice to museum, museum to postOffice)) {
            fragment.presenter.labelClicked(label)
            fragment.presenter.circleClicked(circle)
        }
        fragment.validate()
        assertEquals("1 item correctly placed", fragment.status())
        assertEquals(false, fragment.isCorrect())
    }

    @Test
    fun type15_wordSearch() {
        // Ready when the user-answer list is non-empty, since the answers below are written into
        // those objects.
        val fragment = open<Exercise15Fragment>("1003", "10032") { it.presenter.exercise != null && it.getUserAnswer().isNotEmpty() }
        // Each word picked in the grid as the grid view records it: first letter, direction, letters
        fragment.getUserAnswer().forEach { it.userPosition = it.position; it.userDirection = it.direction; it.userText = it.value.lowercase() }
        fragment.validate()
        assertEquals("4 correct answers out of 4", fragment.status())
        assertEquals(true, fragment.isCorrect())
    }

    @Test
    fun type15_gridDrawsWhenNoQuestionIsCurrent() {
        val fragment = open<Exercise15Fragment>("1003", "10032") { it.presenter.exercise != null && it.getUserAnswer().isNotEmpty() }
        // The grid is taken as the first child of the zoom container; the cast throws if another
        // view comes first.
        val grid = fragment.requireView().findViewById<ViewGroup>(R.id.exerciseZoomContainer).getChildAt(0) as LetterGridView
        // 99 is used as a position with no current question. The test passes as long as draw
        // throws nothing.
        grid.currentQuestionPosition = 99
        // A 10 by 10 bitmap is enough because only the drawing path runs, and no pixel is checked.
        grid.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
    }
}

/*
 * Opens ExerciseTcfPagerActivity for training "1" and opens the questions picker from the bookmark
 * area of a shown question page. It picks the third of three entries, then expects the pager on
 * index 2 and the dialog closed.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollevia.tv5.alf.AppTest
import com.sollevia.tv5.alf.AppTestSupport.waitFor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker.QuestionsPickerDialog
import com.sollevia.tv5.alf.tcf.tcfPager.ExerciseTcfPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class TcfQuestionTest : AppTest() {

    @Test
    fun pickerOpensTheChosenQuestion() {
        val intent = Intent().putExtra("trainingId", "1")
        val activity = Robolectric.buildActivity(ExerciseTcfPagerActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.exercisePager)
        waitFor("the question page") { activity.supportFragmentManager.fragments.filterIsInstance<ExerciseTcfFragment>().any { it.view != null } }
        // The pager can hold several pages at once; the first one with a view is used.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ExerciseTcfFragment>().first { it.view != null }

        page.requireView().findViewById<android.view.View>(R.id.bookmarkLayout).performClick()
        // The cast fails if the latest dialog is not the picker.
        val dialog = ShadowDialog.getLatestDialog() as QuestionsPickerDialog
        val questions = dialog.findViewById<RecyclerView>(R.id.questionRecyclerView)
        // Waits for three items and a bound holder at position 2 before clicking it.
        waitFor("the question list") { questions.adapter?.itemCount == 3 && questions.findViewHolderForAdapterPosition(2) != null }
        questions.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.questionPickerItemLayout).performClick()
        // Index 2 is zero-based, so it is the third question.
        waitFor("the chosen question") { pager.currentItem == 2 }
        assertEquals(false, dialog.isShowing)
    }
}

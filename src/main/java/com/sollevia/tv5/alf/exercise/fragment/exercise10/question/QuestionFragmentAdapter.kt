/*
 * Pages question fragments in a pager, one page per inner list, each page 90% of the pager width.
 * A map from position to fragment is filled in instantiateItem and emptied in destroyItem. The
 * bulk status methods therefore reach only the fragments the pager currently holds, and other
 * pages get no update.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.question

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import java.util.HashMap
import java.util.LinkedList

class QuestionFragmentAdapter(
    val questions: List<List<ExerciseObject>>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(
    fragmentManager
) {

    /**
     * Fragments that currently exist, keyed by page position.
     */
    private val fragments = HashMap<Int, QuestionFragment>()

    override fun getItem(position: Int): Fragment {
        // Copies the page's objects into a LinkedList for the Bundle and numbers the question from
        // 1.
        return QuestionFragment.newInstance(position + 1, questions[position].toCollection(LinkedList()))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment it already holds instead of calling getItem, so the
        // map is updated here rather than in getItem.
        val fragment = super.instantiateItem(container, position)
        if (fragment is QuestionFragment) {
            fragments[position] = fragment
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int = questions.size

    override fun getPageWidth(position: Int): Float = 0.9f

    fun enterShowCorrectResultsMode() {
        fragments.values.forEach {
            it.enterShowCorrectResultsMode()
        }
    }

    fun clearCorrectStatus() {
        fragments.values.forEach {
            it.clearStatus()
        }
    }

    /**
     * Does nothing when the page at this position is not currently instantiated.
     */
    fun setCorrect(position: Int, status: Boolean) = fragments[position]?.displayStatus(status, true)

    fun displayLastStatuses() {
        fragments.values.forEach { it.displayLastStatus() }
    }
}

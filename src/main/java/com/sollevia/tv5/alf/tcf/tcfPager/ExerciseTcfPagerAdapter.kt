/*
 * Supplies one ExerciseTcfFragment per question to a FragmentStatePagerAdapter, caching each
 * fragment it creates by position. The activity reads that cache to reach the current page. Each
 * instantiated fragment is given the shared presenter.
 */
package com.sollevia.tv5.alf.tcf.tcfPager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollevia.alf.tcf.model.Question
import com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.ExerciseTcfFragment

class ExerciseTcfPagerAdapter(
    val question: List<Question>,
    private val testId: Int,
    private val trainingId: String,
    val skills: String?,
    val isSimulation: Boolean,
    val trainingNumber: Int?,
    private val isResult: Boolean,
    fragmentManager: FragmentManager,
    private val exerciseTcfPagerPresenter: ExerciseTcfPagerPresenter
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Keyed by page position; nothing here removes entries when the state adapter destroys a page.
     */
    val fragments = hashMapOf<Int, ExerciseTcfFragment>()

    override fun getItem(position: Int): Fragment {
        return fragments[position] ?: ExerciseTcfFragment.newInstance(
            position = position,
            testId = testId,
            trainingId = trainingId,
            skillType = skills ?: "",
            isResult = isResult,
            isSimulation = isSimulation,
            trainingNumber = trainingNumber
        ).also {
            fragments[position] = it
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super can return a fragment without calling getItem; setting the presenter here covers
        // those as well as new ones.
        return super.instantiateItem(container, position).also {
            (it as? ExerciseTcfFragment)?.apply {
                this.exerciseTcfPagerPresenter = this@ExerciseTcfPagerAdapter.exerciseTcfPagerPresenter
            }
        }
    }

    override fun getCount(): Int {
        // One page per question; an empty list yields an empty pager.
        return question.size
    }
}

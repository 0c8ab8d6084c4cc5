/*
 * Supplies the pager with one LevelTestFragment per test item and links each created or restored
 * fragment to the shared pager presenter.
 */
package com.sollevia.tv5.alf.leveltest.pager

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollevia.alf.exercise.model.type.LevelTest
import com.sollevia.tv5.alf.leveltest.fragment.LevelTestFragment

class LevelTestPagerAdapter(private val levelTest: LevelTest,
                            private val pagerPresenter: LevelTestPagerPresenter,
                            fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = levelTest.items?.size ?: 0

    /**
     * The second argument marks the last page. With 5 items, only position 4 gets true.
     */
    override fun getItem(position: Int) = LevelTestFragment.newInstance(position,
        position == (levelTest.items?.size ?: 0) - 1,
        levelTest.metadata)

    /**
     * The presenter is set here rather than in getItem so that fragments restored from saved
     * state, which skip getItem, get it too.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also {
            (it as? LevelTestFragment)?.masterPresenter = pagerPresenter
        }
}

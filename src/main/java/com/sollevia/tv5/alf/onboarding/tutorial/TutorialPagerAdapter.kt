/*
 * Serves the tutorial pages to the pager from a list that is set after construction; with no list
 * set, the count is 0.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    var fragments: List<TutorialFragment>? = null

    override fun getItem(position: Int): Fragment {
        return fragments?.get(position) as Fragment
    }

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

}

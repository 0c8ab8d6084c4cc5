/*
 * Supplies the main screen's tab fragments: home, an extra first-class tab for level A1, exercises
 * and profile. The tab indices live in mutable companion fields that each constructor resets
 * through updateVariables, so other classes read the layout of the most recently built adapter.
 * Deep-link collection and theme ids go only to the fragment whose position equals collectionTab.
 */
package com.sollevia.tv5.alf.navigation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.premiereClasses.PremiereClassesFragment
import com.sollevia.tv5.alf.profile.ProfileFragment

class NavigationPagerAdapter(fragmentManager: FragmentManager, var isLevelA1: Boolean = false, val presenter: MainActivityPresenter, val collectionId: String? = null, val collectionTab: Int? = null, val isDeeplink: Boolean? = false, val themeId: String? = null) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Maps positions to the fragments returned by instantiateItem; a later instantiation at the
     * same position overwrites the entry.
     */
    private val activeFragments: HashMap<Int, Fragment> = HashMap()

    init {
        updateVariables(isLevelA1)
    }

    override fun getItem(position: Int): Fragment {
        // The A1 check comes first because both PARCOUR_TAB_ID and the non-A1 EXERCISES_TAB_ID
        // equal 1.
        return if (isLevelA1 && position == PARCOUR_TAB_ID) {
            PremiereClassesFragment()
        } else if (position == EXERCISES_TAB_ID) {
            // For example, with A1 and collectionTab = 2, the exercises tab gets collectionId and
            // themeId, and every other tab gets null.
            val collection = if (collectionTab == position) collectionId else null
            val themeId = if(collectionTab == position) themeId else null
            SeriesContainerFragment(collectionId=collection, themeId = themeId)
        } else if (position == PROFILE_TAB_ID) {
            ProfileFragment()
        } else {
            val collection =  if (collectionTab == position) collectionId else null
            val themeId = if(collectionTab == position) themeId else null
            HomeFragment(collectionId = collection,isDeeplink=isDeeplink, themeId = themeId)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is Fragment) activeFragments[position] = fragment
        return fragment
    }

    override fun getCount(): Int {
        // Must agree with MENU_TABS_COUNT as set by updateVariables.
        return if (isLevelA1) 4 else 3
    }

    fun getFragmentAtPosition(position: Int) : Fragment? {
        // Returns null for positions that have not been instantiated yet.
        return if (activeFragments.containsKey(position)) activeFragments[position] else null
    }

    companion object {
        const val HOME_TAB_ID = 0
        const val PARCOUR_TAB_ID = 1
        var EXERCISES_TAB_ID = 1
        var PROFILE_TAB_ID = 2
        var MENU_TABS_COUNT = 3

        // Level A1 adds an extra tab, which shifts the following tab indices by one
        fun updateVariables(isLevelA1: Boolean) {
            EXERCISES_TAB_ID = if (isLevelA1) 2 else 1
            PROFILE_TAB_ID = if (isLevelA1) 3 else 2
            MENU_TABS_COUNT = if (isLevelA1) 4 else 3
        }
    }
}

/*
 * Supplies the two favourites tabs to the pager and passes edit-mode and reload calls on to their
 * fragments. Each fragment is looked up in a position map that is filled when it is created, with
 * the fragment manager as a fallback. A fragment receives a call only if it implements
 * EditableChecklist. isEditModeEnabled is the flag the activity reads to decide what its toolbar
 * button does.
 */
package com.sollevia.tv5.alf.profile.favourites

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.profile.favourites.exercises.FavouriteExercisesFragment
import com.sollevia.tv5.alf.profile.favourites.vocabulary.FavouriteVocabularyFragment

class FavouritesPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Filled only by createFragment, so it is empty after the activity is recreated and the pager
     * restores its fragments itself.
     */
    private val activeFragments = HashMap<Int, Fragment>()
    private val fragmentManager = activity.supportFragmentManager
    var isEditModeEnabled: Boolean = false
        private set

    override fun getItemCount(): Int = TABS_COUNT

    /**
     * Position 0 yields the exercise list and every other position yields the vocabulary list.
     * Each new instance replaces the map entry for its position.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            EXERCISES_TAB -> FavouriteExercisesFragment()
            else -> FavouriteVocabularyFragment()
        } as BaseFragment
        activeFragments[position] = fragment
        return fragment
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which lets restored fragments
     * still be found when the map has no entry.
     */
    private fun fragmentAt(position: Int): Fragment? =
        activeFragments[position] ?: fragmentManager.findFragmentByTag("f${getItemId(position)}")

    fun loadChecklists() {
        for (i in 0..itemCount) {
            val fragment = fragmentAt(i)
            (fragment as? EditableChecklist)?.load()
        }
    }

    /**
     * The flag is set after the loop whether or not any fragment was found.
     */
    fun enableEditMode() {
        for (i in 0..itemCount) {
            val fragment = fragmentAt(i)
            (fragment as? EditableChecklist)?.enableEditMode()
        }
        isEditModeEnabled = true
    }

    fun disableEditMode() {
        for (i in 0..itemCount) {
            val fragment = fragmentAt(i)
            (fragment as? EditableChecklist)?.disableEditMode()
        }
        isEditModeEnabled = false
    }

    fun deleteChecked(position: Int) {
        (fragmentAt(position) as? EditableChecklist)?.deleteChecked()
    }

    /**
     * A missing fragment, or one that is not an EditableChecklist, counts as nothing checked, so
     * the toolbar button then leaves edit mode instead of deleting.
     */
    fun isNothingChecked(position: Int): Boolean {
        return (fragmentAt(position) as? EditableChecklist)?.isNothingChecked() ?: true
    }

    companion object {
        const val TABS_COUNT = 2
        const val EXERCISES_TAB = 0
        const val VOCABULARY_TAB = 1
    }
}

/*
 * Feeds a two-page ViewPager2 with fragments for one collection. Page 0 lists its exercise series
 * and page 1 shows its about content. Each page is built from the presenter's collectionObject at
 * the moment createFragment runs. If that object is still null, the list page gets an empty id,
 * null series and levels, and a count of 0.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollevia.tv5.alf.exerciseSeries.collection.about.CollectionAboutFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment

class CollectionSeriesPagerAdapter(fragment: Fragment, val presenter: CollectionSeriesPresenter): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return TABS_COUNT
    }

    override fun createFragment(position: Int): Fragment {

        // This is read once per call, so a page recreated later picks up whatever collection the
        // presenter holds at that time.
        val collectionObject = presenter.collectionObject
        return when (position) {
            COLLECTION_EXERCISES_TAB -> {
                CollectionSeriesListFragment
                        .newInstance(collectionObject?.idCollection ?: "","")
                        .apply {
                            series = collectionObject?.items
                            otherLevels = collectionObject?.level
                            itemsCount = collectionObject?.itemsCount ?: 0
                            idC = collectionObject?.idCollection ?: ""
                        }
            }

            COLLECTION_ABOUT_TAB -> {
                CollectionAboutFragment
                        .newInstance("", "")
                        .apply {
                            setCollectionObject(collectionObject)
                        }
            }

            else -> {
                // Any position other than 0 or 1 fails here. getItemCount keeps the pager from
                // asking for such a position.
                throw IllegalStateException("Invalid position")
            }
        }

    }

    companion object {
        const val COLLECTION_EXERCISES_TAB = 0
        const val COLLECTION_ABOUT_TAB = 1
        /**
         * This must match the number of positions handled in createFragment, or the pager will
         * request a page that throws.
         */
        const val TABS_COUNT = 2
    }
}

/*
 * Orders HomeRail items by title with the wrapped comparator. Arguments that are not HomeRail
 * throw ClassCastException.
 */
package com.sollevia.tv5.alf.home

import com.sollevia.alf.exercise.model.rail.HomeRail

internal class HomeFragmentPresenterThemeRailTitleComparator(private val comparator: Comparator<String>) : Comparator<Any> {
    override fun compare(o: Any, t1: Any): Int {
        return comparator.compare((o as HomeRail).title, (t1 as HomeRail).title)
    }
}

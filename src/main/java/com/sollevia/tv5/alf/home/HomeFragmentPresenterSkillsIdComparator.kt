/*
 * Orders pairs by their second element, which must be a String, using the supplied comparator.
 */
package com.sollevia.tv5.alf.home

import kotlin.Pair

internal class HomeFragmentPresenterSkillsIdComparator(private val comparator: Comparator<String>) : Comparator<Any> {
    override fun compare(o: Any, t1: Any): Int {
        return comparator.compare((o as Pair<*, *>).second as String, (t1 as Pair<*, *>).second as String)
    }
}

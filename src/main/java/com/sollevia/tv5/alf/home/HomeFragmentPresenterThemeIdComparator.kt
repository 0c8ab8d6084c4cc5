/*
 * Compares pairs by their String second element through the wrapped comparator. A failed cast
 * throws.
 */
package com.sollevia.tv5.alf.home

import kotlin.Pair

internal class HomeFragmentPresenterThemeIdComparator(private val comparator: Comparator<String>) : Comparator<Any> {
    override fun compare(o: Any, t1: Any): Int {
        return comparator.compare((o as Pair<*, *>).second as String, (t1 as Pair<*, *>).second as String)
    }
}

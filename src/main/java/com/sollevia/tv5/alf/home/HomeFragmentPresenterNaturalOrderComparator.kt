/*
 * Orders numeric strings by value, so "9" comes before "10". Non-numeric strings sort first.
 */
package com.sollevia.tv5.alf.home

class HomeFragmentPresenterNaturalOrderComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as String).toIntOrNull(), (o2 as String).toIntOrNull())
    }
}

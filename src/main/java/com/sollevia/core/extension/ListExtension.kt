/*
 * Runs apply on each cross pair that pairBy accepts, testing every combination, so one element may
 * pair with several partners.
 */
package com.sollevia.core.extension

fun <E : Any, F : Any> List<E>.applyActionOnPairs(
        other: List<F>,
        pairBy: (E, F) -> Boolean,
        apply: (E, F) -> Unit
) {
    forEach {
        first ->
        other.forEach {
            second ->
            if (pairBy(first, second)) {
                apply(first, second)
            }
        }
    }
}

/*
 * Declares a single callback, exercisePageBackInFocus, with no arguments and no result.
 */
package com.sollevia.tv5.alf.exerciseSeries.container

interface SeriesContainer {
    fun exercisePageBackInFocus()
}

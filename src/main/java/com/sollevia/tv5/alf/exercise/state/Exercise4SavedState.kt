package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 4 pairs kept between visits: question position mapped to answer position, both in the exercise's list of correct pairs.
 */
data class Exercise4SavedState(val pairedItems: Map<Int, Int>)

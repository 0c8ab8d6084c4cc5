package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 14 pairs made by the user: (label caption id, circle caption id).
 */
data class Exercise14SavedState(val pairedCaptionIds: List<Pair<Int, Int>>)

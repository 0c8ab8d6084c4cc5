package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 6 letters typed by the user: id of each text with cases mapped to its text.
 */
data class Exercise6SavedState(val objectIdToUserText: Map<Int, String>)

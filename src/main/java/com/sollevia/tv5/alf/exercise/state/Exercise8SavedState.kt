package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 8 order chosen by the user: the sentences' positions in the correct order, as shown from top to bottom.
 */
data class Exercise8SavedState(val orderList: List<Int>)

package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 13 order chosen by the user: for each sentence, the words' positions in the correct sentence, in the order shown.
 */
data class Exercise13SavedState(val orderList: List<List<Int>>)

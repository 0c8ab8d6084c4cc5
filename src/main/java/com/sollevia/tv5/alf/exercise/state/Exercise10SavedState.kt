package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 10 words typed in the grid: question number mapped to the user's word.
 */
data class Exercise10SavedState(val userPickedAnswers: Map<Int, String>)

package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 9 answers kept between visits: each question's content mapped to the indices of the selected answers in its parsed response.
 */
data class Exercise9SavedState(val selectedAnswers: Map<List<*>, List<Int>>?)

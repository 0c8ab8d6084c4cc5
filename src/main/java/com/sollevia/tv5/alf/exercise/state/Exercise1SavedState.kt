package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 1 answers kept between visits: each question's content mapped to the indices of the selected answers in its parsed response.
 */
data class Exercise1SavedState(val selectedAnswers: Map<List<Any>?, List<Int>>?)

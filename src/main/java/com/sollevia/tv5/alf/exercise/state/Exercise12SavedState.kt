package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 12 corrections typed by the user: position of the word among the words to correct mapped to the user's text.
 */
data class Exercise12SavedState(val selectedAnswers: Map<Int, String>)

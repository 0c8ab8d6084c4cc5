package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 7 blanks filled by the user: each blank's expected text mapped to the text placed in it.
 */
data class Exercise7SavedState(val selectedAnswers: Map<String, String>)

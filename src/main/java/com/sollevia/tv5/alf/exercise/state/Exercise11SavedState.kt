package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 11 words typed in the holes: position of the hole among the text's holes mapped to the user's text.
 */
data class Exercise11SavedState(val selectedAnswers: Map<Int, String>?)

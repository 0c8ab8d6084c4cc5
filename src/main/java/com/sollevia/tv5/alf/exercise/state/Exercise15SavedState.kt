package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 15 words picked in the grid: question number mapped to the user's pick.
 */
data class Exercise15SavedState(val selectedAnswers: Map<Int, UserPickedText>?)

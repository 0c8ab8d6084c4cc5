package com.sollevia.tv5.alf.exercise.state

import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer

/**
 * Exercise 5 zones the user selected, split into correct and incorrect ones.
 */
data class Exercise5SavedState(val selectedCorrect: List<CorrectAnswerEx5>, val selectedIncorrect: List<IncorrectAnswer>)

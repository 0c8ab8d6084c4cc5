/*
 * Wrong-answer variant holding a list of arbitrary exercise objects, with a randomly defaulted id.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class IncorrectAnswerEx9(val items: List<ExerciseObject>, val id: Int = Random().nextInt()) : ExerciseObject()

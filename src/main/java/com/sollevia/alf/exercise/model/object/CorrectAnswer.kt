/*
 * Groups the exercise objects forming one correct answer, with a random default id.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class CorrectAnswer(val items: List<ExerciseObject>, val id: Int = Random().nextInt()) : ExerciseObject()

/*
 * Extends BaseExercise with a single nullable Exercise8Content that holds this exercise's
 * sentences.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise8: BaseExercise() {
	var content: Exercise8Content? = null
}

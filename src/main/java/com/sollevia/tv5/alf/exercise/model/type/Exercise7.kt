/*
 * Holds an Exercise7 exercise's raw text, its translations, and the text parsed into
 * ExerciseObject items.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise7: BaseExercise() {
	var text: List<Any>? = null
	var text_translations: List<Any>? = null
	var parsed: List<ExerciseObject>? = null
}

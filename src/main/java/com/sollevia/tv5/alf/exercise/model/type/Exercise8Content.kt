/*
 * Holds an Exercise8 exercise's editable sentence list and two parsed forms of it: nested
 * ExerciseObject lists and Exercise8ItemInterface items.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

class Exercise8Content {
	var sentences: MutableList<SentenceElementList>? = null
	var parsedSentences: List<List<ExerciseObject>>? = null
	var parsedExercise8Items: List<Exercise8ItemInterface>? = null
}

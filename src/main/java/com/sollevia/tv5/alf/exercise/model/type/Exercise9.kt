/*
 * Extends BaseExercise with a single nullable QuestionResponsesContent as this exercise's content.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponsesContent

class Exercise9: BaseExercise() {
	var content : QuestionResponsesContent? = null
}

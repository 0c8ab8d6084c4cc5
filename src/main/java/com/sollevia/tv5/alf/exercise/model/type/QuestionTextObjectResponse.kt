/*
 * Pairs an untyped question list and its parsed QuestionResponse form with a list of
 * TextObjectList responses; every field is nullable.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.model.`object`.TextObjectList

class QuestionTextObjectResponse {
	var question: List<Any>? = null
	var questionParsed: List<QuestionResponse>? = null
	var response: List<TextObjectList>? = null
}

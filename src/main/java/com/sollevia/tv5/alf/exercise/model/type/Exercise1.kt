/*
 * Extends BaseExercise with one nullable content field holding question and response data.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponsesContent

class Exercise1 : BaseExercise() {
  var content: QuestionResponsesContent? = null
}

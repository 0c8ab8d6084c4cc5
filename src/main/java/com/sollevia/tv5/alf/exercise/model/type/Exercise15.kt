/*
 * Extends BaseExercise with raw grid content and a nullable list of parsed questions.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise15 : BaseExercise() {
  var content: Exercise15Content? = null
  var parsed: List<Exercise15ParsedQuestion>? = null
}

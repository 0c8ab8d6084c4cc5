/*
 * Extends BaseExercise with a nullable parsed object list and a nullable raw text list.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise6 : BaseExercise() {
  var parsed: List<ExerciseObject>? = null
  var text: List<Any>? = null
}

/*
 * Extends BaseExercise with raw text, its translations and parsed objects, all nullable lists.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise5 : BaseExercise() {
  var text: List<Any>? = null
  var text_translations: List<Any>? = null
  var parsed: List<ExerciseObject>? = null
}

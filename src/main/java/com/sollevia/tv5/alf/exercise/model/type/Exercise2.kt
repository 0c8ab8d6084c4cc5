/*
 * Extends BaseExercise with parsed objects plus raw text and translation lists whose entries may
 * be null.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise2 : BaseExercise() {
  var parsed: List<ExerciseObject>? = null
  var text: List<Any?>? = null
  var text_translations: List<Any?>? = null
}

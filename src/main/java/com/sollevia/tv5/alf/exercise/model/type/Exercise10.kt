/*
 * Extends BaseExercise with raw grid content and a nullable list of parsed questions.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise10 : BaseExercise() {
    var content: Exercise10Content? = null
    var parsed: List<Exercise10ParsedQuestion>? = null
}

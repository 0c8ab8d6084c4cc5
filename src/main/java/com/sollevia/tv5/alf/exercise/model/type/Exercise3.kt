/*
 * Extends BaseExercise with one nullable content field of question responses.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.type.BaseExercise

class Exercise3 : BaseExercise() {
    var content: Exercise3Content? = null
}

/*
 * Styled correct-answer text with a mutable index list; the default builds a fresh ArrayList for
 * every instance, and both take part in equality.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class CorrectAnswerEx5(override var text: String,
                          override val styles: List<String>,
                          var id: Int = Random().nextInt(),
                          var indexList: ArrayList<Int> = ArrayList()) : ExerciseObject(), StyledTextualObject

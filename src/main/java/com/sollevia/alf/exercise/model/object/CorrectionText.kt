/*
 * Pairs a correct string with an incorrect one plus style names; the random default id also counts
 * in equality.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class CorrectionText(val correct: String,
                          val incorrect: String,
                          override val styles: List<String>,
                          val id: Int = Random().nextInt()) : ExerciseObject(), StyledObject

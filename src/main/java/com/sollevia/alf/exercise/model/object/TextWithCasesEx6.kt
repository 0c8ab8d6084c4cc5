/*
 * Styled pairing of a correct string with a cases string, plus a random default id.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class TextWithCasesEx6 (
    val correct: String,
    val cases: String,
    override val styles: List<String>,
    val id: Int = Random().nextInt()) : ExerciseObject(), StyledObject

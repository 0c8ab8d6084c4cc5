/*
 * Immutable styled lure text, compared by text, styles and id as a data class.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class Lure(
    override val text: String,
    override val styles: List<String>,
    val id: Int = Random().nextInt()
) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

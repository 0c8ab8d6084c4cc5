/*
 * Immutable styled text fragment, the element type of IncorrectAnswer.items; its id defaults to a
 * random integer.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class IncorrectAnswerTextPart(
    override val text: String,
    override val styles: List<String>,
    val id: Int = Random().nextInt()
) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

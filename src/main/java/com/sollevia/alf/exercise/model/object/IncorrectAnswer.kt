/*
 * Wrong answer built from text parts in a reassignable items list; text defaults to empty and
 * styles to an empty list.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class IncorrectAnswer(
    var items: List<IncorrectAnswerTextPart>,
    val id: Int = Random().nextInt(),
    override var text: String = "",
    override val styles: List<String> = emptyList()
) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

/*
 * Styled question text whose text can be reassigned; its randomly defaulted id takes part in
 * data-class equality.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class ExerciseQuestionText(
    override var text: String,
    override val styles: List<String>,
    val id: Int = Random().nextInt()
) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

package com.sollevia.alf.exercise.model.`object`

import java.util.Random

/**
 * Copies with the same text and styles stay unequal unless given the same id.
 */
data class CopyrightText(override val text: String,
                         override val styles: List<String>,
                         val id: Int = Random().nextInt()) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

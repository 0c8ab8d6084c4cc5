/*
 * Styled text with a random default id that counts in equality, and a mutable highlight flag.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class Text(
        override val text: String,
        override val styles: List<String>,
        val id: Int = Random().nextInt(),
        var highlightInBlue: Boolean = false) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

/*
 * Styled text with holes, given a random default id that takes part in equality.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class TextWithHoles(
        override val text: String,
        override val styles: List<String>,
        val id: Int = Random().nextInt()) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

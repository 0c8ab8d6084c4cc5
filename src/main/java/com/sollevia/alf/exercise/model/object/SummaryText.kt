/*
 * Styled summary text whose default random id usually makes otherwise identical instances unequal.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class SummaryText(
        override val text: String,
        override val styles: List<String>,
        val id: Int = Random().nextInt()) : ExerciseObject(), TextualObject, StyledObject, StyledTextualObject

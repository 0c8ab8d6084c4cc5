/*
 * Link pairing display text with a url; its id defaults to a random integer.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class Link(
    override val text: String,
    val url: String,
    val id: Int = Random().nextInt()
) : ExerciseObject(), TextualObject

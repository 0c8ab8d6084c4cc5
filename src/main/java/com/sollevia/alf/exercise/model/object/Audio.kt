/*
 * Refers to an audio resource by URL; id defaults to a random Int.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class Audio(val url: String, val id: Int = Random().nextInt()) : ExerciseObject()

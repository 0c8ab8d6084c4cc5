/*
 * Image located by url; width and height are nullable and mutable, both defaulting to null.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class Image(
    val url: String,
    val id: Int = Random().nextInt(),
    var width: Int? = null,
    var height: Int? = null
) : ExerciseObject()

/*
 * Holds optional minimum and maximum bounds kept as strings, both defaulting to null.
 */
package com.sollevia.alf.exercise.model.data

data class ScoreRange(
    val minimum: String? = null,
    val maximum: String? = null
)

/*
 * Holds one nullable author name, which stays null until data sets it.
 */
package com.sollevia.alf.exercise.model.data

/**
 * The exercise's author name.
 */
class ExerciseAuthor {
    var value: String? = null
}

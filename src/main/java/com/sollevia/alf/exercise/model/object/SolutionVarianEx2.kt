/*
 * Holds a solution text and a mutable visibility flag that starts hidden.
 */
package com.sollevia.alf.exercise.model.`object`

data class SolutionVarianEx2(
        var text: String,
        var isVisible: Boolean = false) : ExerciseObject()

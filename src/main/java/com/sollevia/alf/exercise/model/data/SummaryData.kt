/*
 * Immutable title, list of ExerciseObject text items and a right-to-left flag.
 */
package com.sollevia.alf.exercise.model.data

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

data class SummaryData(
    val title: String,
    val text: List<ExerciseObject>,
    val isRTL: Boolean
)

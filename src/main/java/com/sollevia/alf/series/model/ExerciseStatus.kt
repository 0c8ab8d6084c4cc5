/*
 * Holds one exercise's pass, validation and answer-display flags alongside its serialized state.
 */
package com.sollevia.alf.series.model

data class ExerciseStatus(
    val exerciseId: String,
    val isPassed: Boolean?,
    val isValidated: Boolean,
    val isShowingCorrectAnswers: Boolean,
    val serializedState: String
)

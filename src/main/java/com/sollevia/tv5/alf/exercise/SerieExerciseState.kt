/*
 * Holds the series, exercise and optional exercise status for one loaded exercise. Each value is
 * accessible by position through destructuring.
 */
package com.sollevia.tv5.alf.exercise

import com.sollevia.alf.exercise.model.type.BaseExercise
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series

data class SerieExerciseState(val series: Series, val exercise: BaseExercise, val exerciseState: ExerciseStatus?)

/*
 * Fills an ExerciseStatusDb row from an ExerciseStatus plus series-level values given by the
 * caller; it only sets fields, so the caller must still persist the row.
 */
@file:JvmName("ExerciseStatusDbKt")

package com.sollevia.core.db.model

import com.sollevia.alf.series.model.ExerciseStatus
import org.joda.time.DateTime

fun ExerciseStatusDb.updateObjectData(seriesId: String, status: ExerciseStatus, isFinished: Boolean, expirationDate: String) {
    this.seriesId = seriesId
    this.exerciseId = status.exerciseId
    this.isPassed = status.isPassed
    this.isShowingCorrectAnswers = status.isShowingCorrectAnswers
    this.isValidated = status.isValidated
    this.serializedState = status.serializedState
    // Current time in epoch milliseconds, so each refill restamps the row.
    this.lastUpdate = DateTime.now().millis
    this.isFinished = isFinished
    this.expirationDate = expirationDate
}

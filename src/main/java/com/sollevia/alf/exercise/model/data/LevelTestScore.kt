/*
 * Pairs an integer level with a test timestamp stored as a Long.
 */
package com.sollevia.alf.exercise.model.data

data class LevelTestScore(val level: Int, val testTimestamp: Long)

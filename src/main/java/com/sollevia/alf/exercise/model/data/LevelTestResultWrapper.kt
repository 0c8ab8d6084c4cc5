/*
 * Wraps a single, possibly null, level test result in one object.
 */
package com.sollevia.alf.exercise.model.data

class LevelTestResultWrapper(val result: LevelTestResult?)

/*
 * Serializable base type for exercise elements, holding a mutable indentDepth that defaults to
 * zero.
 */
package com.sollevia.alf.exercise.model.`object`

import java.io.Serializable

abstract class ExerciseObject(var indentDepth: Int = 0) : Serializable

/*
 * The question objects, value and number are fixed at creation, and every other field can change.
 * userText starts empty and the user and start and end fields start null.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

class Exercise15ParsedQuestion(
  val question: List<ExerciseObject>,
  val value: String,
  var position: Int,
  var direction: Int,
  val questionNumber: Int,
  var userText: String = "",
  var userPosition: Int? = null,
  var userDirection: Int? = null,
  var startPosition: Position? = null,
  var endPosition: Position? = null
)

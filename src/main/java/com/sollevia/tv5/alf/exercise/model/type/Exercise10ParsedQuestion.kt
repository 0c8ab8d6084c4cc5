/*
 * Immutable record of one question's parsed objects, answer text, position, direction and question
 * number.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

class Exercise10ParsedQuestion(
    val question: List<ExerciseObject>,
    val text: String,
    val position: Int,
    val direction: Int,
    val questionNumber: Int
)

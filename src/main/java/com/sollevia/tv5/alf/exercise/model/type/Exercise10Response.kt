/*
 * All fields are nullable strings, so readers must null-check them and convert position and
 * direction to numbers.
 */
package com.sollevia.tv5.alf.exercise.model.type

/**
 * The answer word of a crossword clue; position is the 1-based cell of its first letter counted
 * row by row, direction 0 horizontal or 1 vertical.
 */
class Exercise10Response {
    var value: String? = null
    var position: String? = null
    var direction: String? = null
}

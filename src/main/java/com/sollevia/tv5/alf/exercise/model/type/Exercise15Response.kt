/*
 * Fields arrive as nullable strings; position needs parsing to a number, and direction must be
 * matched to one of eight values.
 */
package com.sollevia.tv5.alf.exercise.model.type

/**
 * The hidden word of a word search; position is the 1-based cell of its first letter counted row by
 * row, direction one of the grid's eight directions.
 */
class Exercise15Response {
    var value: String? = null
    var position: String? = null
    var direction: String? = null
}

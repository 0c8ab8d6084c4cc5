package com.sollevia.tv5.alf.exercise.model.type

/**
 * A cell of a letter grid: x is the column, y the row, both from 0.
 */
data class Position(val x: Int, val y: Int)

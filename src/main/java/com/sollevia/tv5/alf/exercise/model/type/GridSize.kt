/*
 * A mutable grid size in cells, with both dimensions starting at zero.
 */
package com.sollevia.tv5.alf.exercise.model.type

/**
 * Grid dimensions in cells: width columns, height rows.
 */
class GridSize {
    var width: Int = 0
    var height: Int = 0
}

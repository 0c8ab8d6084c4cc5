/*
 * Lets a shiftable view record whether it is first or last in its sequence.
 */
package com.sollevia.tv5.alf.exercise.render

interface ShiftableView {
    var isFirst: Boolean
    var isLast: Boolean
}

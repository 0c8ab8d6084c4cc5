package com.sollevia.tv5.alf.exercise.view

import android.view.MotionEvent
import kotlin.math.abs

interface XYMovementPriorityResolver {
    var lastX: Float
    var lastY: Float

    /**
     * @param yFactor set the y factor to recognize up-down swipe better
     *
     * @return true if movement priority is on X axis
     */
    fun hasMovementPriority(ev: MotionEvent?, yFactor: Float = 1.0f): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            val moveX = abs(ev.x - lastX)
            // Vertical travel is divided by yFactor, so a factor above 1 makes a move count as
            // horizontal more easily; a zero factor divides by zero.
            val moveY = abs(ev.y - lastY) / yFactor

            // The last position is stored on ACTION_DOWN and updated on each ACTION_MOVE, so every
            // move is measured from the previous point of the same gesture.
            lastX = ev.x
            lastY = ev.y

            // Equal travel on both axes gives false, so X must strictly exceed the scaled Y.
            if (moveX > moveY) {
                return true
            }
        } else if (ev?.action == MotionEvent.ACTION_DOWN) {
            lastX = ev.x
            lastY = ev.y
        }
        return false
    }
}

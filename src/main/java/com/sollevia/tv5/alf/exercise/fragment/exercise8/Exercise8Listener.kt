/*
 * These are the row callbacks: a tap with a position, and up or down moves.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

interface Exercise8Listener {
    fun onExercise8ClickListener(position: Int)

    fun clickedUp()

    fun clickedDown()
}

package com.sollevia.tv5.alf.exercise.state

/**
 * Exercise 2 answers kept between visits: answer variant id mapped to the value picked in its drop-down ("" when none).
 */
data class Exercise2SavedState(val selectedObjects: MutableMap<Int, String>)

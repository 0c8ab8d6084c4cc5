/*
 * Callbacks for a row of exercise objects: an item click with its sentence position, and left or
 * right shifts.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

interface Exercise13Listener {

    fun onExercise13ItemClickListener(item: ExerciseObject, sentencePosition: Int)

    fun onItemShiftedLeft()

    fun onItemShiftedRight()

}

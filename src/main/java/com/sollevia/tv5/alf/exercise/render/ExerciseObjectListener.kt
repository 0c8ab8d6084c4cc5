/*
 * Callback contract for exercise views reporting clicks, selected values, box clicks and shifts;
 * only itemClicked must be implemented, the rest default to no-ops.
 */
package com.sollevia.tv5.alf.exercise.render

import android.widget.ProgressBar
import com.sollevia.alf.exercise.model.`object`.ExerciseObject

interface ExerciseObjectListener {
    fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?)

    fun itemSelected(item: ExerciseObject, selectedValue: Any) {}

    fun boxItemClicked(item: ExerciseObject) {}

    fun itemShiftedLeft() {}

    fun itemShiftedRight() {}
}

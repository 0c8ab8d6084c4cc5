/*
 * Accepts exercise object clicks and ignores them, so any given progress bar is left untouched.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.widget.ProgressBar
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener

class SummaryViewObjectListener : ExerciseObjectListener{
    override fun itemClicked(exerciseObject: ExerciseObject, progressBar: ProgressBar?) {
        // do nothing
    }
}

/*
 * Shows a long toast with the exercise's id and converted type, as a callable object taking the
 * host activity and the exercise.
 */
package com.sollevia.tv5.alf.exercise.fragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.sollevia.alf.exercise.model.type.BaseExercise

internal object ExerciseToastLambda : Function2<FragmentActivity, BaseExercise, Unit> {

    override fun invoke(activity: FragmentActivity, exercise: BaseExercise) {
        Toast.makeText(activity, "exercise: ${exercise.id}, type ${exercise.convertedType}", Toast.LENGTH_LONG).show()
    }

}

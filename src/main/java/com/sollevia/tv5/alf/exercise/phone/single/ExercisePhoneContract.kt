/*
 * MVP contract for one exercise on a phone: the presenter starts with series and exercise ids, and
 * the view gets them back with the exercise type.
 */
package com.sollevia.tv5.alf.exercise.phone.single

import com.sollevia.alf.exercise.model.type.ExerciseType
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.BaseExerciseModel

interface ExercisePhoneContract {

    interface Model : BaseExerciseModel

    interface View : BaseContract.BaseView {

        fun showExercise(seriesId: String, exerciseId: String, type: ExerciseType?)
    }

    interface Presenter : BaseContract.BasePresenter {

        fun start(seriesId: String, exerciseId: String)
    }
}

/*
 * Defines the exercises list MVP contract, in which model and presenter expose only the display
 * language.
 */
package com.sollevia.tv5.alf.details.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.core.mvp.BaseContract

interface ExercisesListContract {

    interface Model {
        val language: Language
    }

    interface Presenter : BaseContract.BasePresenter {
        val language: Language
    }

    interface View : BaseContract.BaseView
}

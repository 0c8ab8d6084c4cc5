/*
 * Declares the three roles of the level test result screen. The view displays the result or
 * returns home, and the presenter drives loading and the main button. The model evaluates the
 * test, parses rich text, saves the level and reports the current language.
 */
package com.sollevia.tv5.alf.leveltest.result

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.LevelTestResult
import com.sollevia.alf.exercise.model.data.LevelTestResultWrapper
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface LevelTestResultContract {

    interface Presenter : BaseContract.BasePresenter {
        fun parseValueObject(list: ValueWrappedObjectList): List<ExerciseObject>
        fun getLanguage(): Language
        fun onExerciseButtonClicked()
        fun start()
    }

    interface Model {
        fun evaluateTest(): Single<LevelTestResultWrapper>
        fun parseValueObject(list: ValueWrappedObjectList): List<ExerciseObject>
        fun saveResult(level: Int)
        fun getLanguage(): Language
    }

    interface View : BaseContract.BaseView {
        fun displayHome()
        fun displayTestResult(result: LevelTestResult?)
    }
}

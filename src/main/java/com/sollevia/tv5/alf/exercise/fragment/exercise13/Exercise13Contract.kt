/*
 * Declares the model, presenter and view interfaces of exercise 13's MVP screen. The view renders
 * sentence rows and result summaries, and the presenter receives the view's clicks, validation
 * requests and toggle changes.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise13Contract {

    interface Model: BaseExerciseModel

    interface Presenter: BaseContract.BasePresenter {
        fun start(seriesId: String, exerciseId: String)
        fun itemClicked(item: ExerciseObject, checkedPart: ExerciseObject?)
        /**
         * The three flags default to false, so the fragment's validate button passes only the
         * current row list.
         */
        fun validateClicked(currentList: List<List<ExerciseObject>>, showCorrectAnswers: Boolean = false, prepareData: Boolean = false, skipStateSaving: Boolean = false)
        fun showCorrectAnswersToggled(enabled: Boolean)
        fun resumeButtonClicked()
    }

    interface View: BaseExerciseView {
        /**
         * The defaults let a reset show rows with an empty validated list and with
         * isFromValidation false.
         */
        fun showItems(items: List<List<ExerciseObject>>, validatedPositionItemList: List<List<ExerciseObject>> = listOf(), isFromValidation: Boolean = false)
        fun resetExerciseState(beforeValidationList: List<List<ExerciseObject>>)
        fun getAdapterList(): List<List<ExerciseObject>>
        fun displaySummaryView(
            selectedCorrectCount: Int,
            totalCorrectCount: Int,
            selectedIncorrectCount: Int,
            totalIncorrectCount: Int,
            correctSummary: SummaryData,
            incorrectSummary: SummaryData
        )
        fun hideSummaryView()
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
        fun clearAdapterSelection()
    }
}

/*
 * Declares the view, model and presenter interfaces for one exercise screen. The presenter
 * receives the validate, resume and show-answers events. It drives the view through item lists, a
 * box container, answer display modes and a count-based summary.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise7Contract {
    interface View : BaseExerciseView {
        fun showItems(items: List<ExerciseObject>)
        fun showBoxItems(items: List<ExerciseObject>)
        fun hideBoxContainer()
        fun showBoxContainer()
        fun dragDropItemClicked(item: DragDropText?)
        /**
         * Takes the selected and total counts for correct and incorrect answers separately, each
         * group with its own summary data.
         */
        fun displaySummaryView(selectedCorrectCount: Int, totalCorrectCount: Int, selectedIncorrectCount: Int, totalIncorrectCount: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
        fun reset()
        fun getUserText(it: DragDropText): String
        fun enableCorrectAnswerModeOnAnswers()
        fun enableValidationModeOnAnswers()
        /**
         * Redraws the main and box lists together. Callers that omit the flag get false.
         */
        fun refreshView(currentList: List<ExerciseObject>, boxList: List<ExerciseObject>, showCorrectAnswers: Boolean = false)
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
    }

    /**
     * Adds no members of its own, so every model operation comes from BaseExerciseModel.
     */
    interface Model : BaseExerciseModel {
    }

    interface Presenter : BaseExercisePresenterInterface {
        fun showCorrectAnswersToggled(checked: Boolean)
        fun resumeClicked()
        /**
         * When called without an argument, skipStateSaving is false.
         */
        fun validateClicked(skipStateSaving: Boolean = false)
    }
}

/*
 * Declares the contract between the exercise 1 presenter, model and view. The presenter receives
 * the user's toggle, validate and resume actions. The view is told to show questions and to switch
 * between answering, result and correct-answer display. The model adds nothing to
 * BaseExerciseModel.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse

interface Exercise1Contract {

    interface Presenter : BaseExercisePresenterInterface {
        fun showCorrectAnswersClicked(isEnabled: Boolean)

        /**
         * Defaults to false, so callers that pass no argument request state saving.
         */
        fun validateButtonClicked(skipStateSaving: Boolean = false)

        fun resumeClicked()
    }

    interface Model : BaseExerciseModel

    interface View : BaseExerciseView {
        fun showQuestions(questions: List<QuestionResponse>)

        fun invalidateView()

        fun resume()

        fun enableResultMode()

        fun disableEditing()

        fun resumeExerciseClicked()

        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)

        fun displaySummaryView(selectedAnswers: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
    }
}

/*
 * Defines the contract between the third exercise's screen, its presenter and its model: the
 * presenter drives the View through question display, result, correct-answer and resume modes, and
 * the Model turns raw exercise entries into display items.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise3

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponseExercise3

interface Exercise3Contract {

    interface View : BaseExerciseView {

        fun showQuestions(questions: List<QuestionResponse>)

        fun invalidateView()

        fun enableResultMode()

        fun disableEditing()

        fun resume()

        fun resumeExerciseClicked()

        fun displaySummaryView(
            selectedAnswers: Int,
            totalCorrectAnswers: Int,
            correctSummary: SummaryData,
            incorrectSummary: SummaryData
        )

        fun showCorrectAnswers(
            enabled: Boolean,
            solutionSummary: SummaryData,
            incorrectSummary: SummaryData
        )
    }

    /**
     * The View forwards the results toggle, the validate button and resume actions to these
     * methods.
     */
    interface Presenter : BaseExercisePresenterInterface {
        fun showCorrectAnswersClicked(isEnabled: Boolean)
        /**
         * The fragment always calls this without arguments, so skipStateSaving takes its default
         * of false there.
         */
        fun validateButtonClicked(skipStateSaving: Boolean = false)
        fun resumeClicked()
    }

    interface Model : BaseExerciseModel {
        /**
         * Expands each exercise entry into display items that the View's showQuestions can take.
         */
        fun getItems(it: List<QuestionResponseExercise3>): List<QuestionResponse>
    }
}

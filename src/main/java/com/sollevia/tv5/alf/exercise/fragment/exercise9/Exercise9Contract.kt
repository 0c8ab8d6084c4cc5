/*
 * Declares the model, view and presenter roles for exercise 9. The presenter receives validate,
 * show-correct-answers and resume actions. The view renders the questions and switches between
 * answering, result and correct-answer display modes.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse

interface Exercise9Contract {

    interface Model : BaseExerciseModel

    interface View : BaseExerciseView {

        fun showQuestions(questions: List<QuestionResponse>)
        fun invalidateView()
        fun enableResultMode()
        fun disableEditing()
        /**
         * The enabled flag chooses between showing only the correct answers and going back to the
         * normal result display.
         */
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
        fun displaySummaryView(selectedAnswers: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
        fun resume()
        fun resumeExerciseClicked()
    }

    interface Presenter : BaseExercisePresenterInterface {

        /**
         * skipStateSaving defaults to false, so the fragment's click handlers call this with no
         * argument.
         */
        fun validateButtonClicked(skipStateSaving: Boolean = false)
        fun showCorrectAnswersClicked(isEnabled: Boolean)
        fun resumeClicked()
    }

}

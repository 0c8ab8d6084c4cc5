/*
 * Declares the model, view and presenter roles for this exercise. The presenter sends the
 * questions and a grid size to the view. The view answers with boxesDrawn, and the presenter then
 * reads or writes each answer through getUserAnswer and setUserAnswers. Validation results come
 * back to the view as counts and two summaries.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.type.Exercise10ParsedQuestion

interface Exercise10Contract {
    interface Model : BaseExerciseModel

    interface View : BaseExerciseView {
        fun displayQuestionBoxes(
            questions: List<Exercise10ParsedQuestion>,
            gridWidth: Int,
            gridHeight: Int
        )

        fun displayQuestions(questions: List<Exercise10ParsedQuestion>)
        fun getUserAnswer(question: Exercise10ParsedQuestion): String
        fun setUserAnswers(question: Exercise10ParsedQuestion, value: String)
        /**
         * The three counts are expected to add up to totalCorrectAnswers, because the presenter
         * computes the incorrect count as the remainder.
         */
        fun displaySummaryView(correctCount: Int, incorrectCount: Int, badlyAccentedWordsCount: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
        fun showCorrectAnswers(checked: Boolean,  solutionSummary: SummaryData, incorrectSummary: SummaryData)
        fun resumeExercise()
        fun displayQuestionsValidationStatus()
    }

    interface Presenter : BaseExercisePresenterInterface {
        /**
         * The default of false means a plain validate() call also saves state; restoring passes
         * true.
         */
        fun validate(skipStateSaving: Boolean = false)
        fun showCorrectAnswersClicked(isEnabled: Boolean)
        fun resume()
        /**
         * The view calls this once the question boxes exist, and the presenter waits for it before
         * restoring saved answers.
         */
        fun boxesDrawn()
    }
}

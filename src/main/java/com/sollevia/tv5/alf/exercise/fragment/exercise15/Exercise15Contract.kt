package com.sollevia.tv5.alf.exercise.fragment.exercise15

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.type.Exercise15ParsedQuestion

/** @suppress */
interface Exercise15Contract {

    /**
     * Handles the user interactions of the exercise.
     */
    interface Presenter : BaseExercisePresenterInterface {
        /**
         * Resumes the exercise.
         */
        fun resume()

        /**
         * Validates the user response for the exercise.
         *
         * @param skipStateSaving `true` to skip saving the exercise state.
         */
        fun validate(skipStateSaving: Boolean = false)

        /**
         * Called when displaying the correct answers is toggled.
         *
         * @param enabled `true` if the correct answers should be shown, else `false`.
         */
        fun showCorrectAnswersClicked(enabled: Boolean)
    }

    /**
     * Model of the exercise.
     */
    interface Model : BaseExerciseModel

    /**
     * Screen side of the exercise, driven by the Presenter. getUserAnswer returns a MutableList of
     * Exercise15ParsedQuestion, the same type that displayLetterGrid and displayQuestions receive,
     * so answers and questions share one model. displayLetterGrid takes the grid width and height
     * apart from maxCols, so the shown column count can differ from the grid width. Both summary
     * methods take SummaryData for correct or solution results and for incorrect results.
     * updateCorrectQuestionStatus addresses a question by its position in the question list.
     */
    interface View : BaseExerciseView {
        /**
         * Gets the user answer.
         *
         * @return The user answer.
         */
        fun getUserAnswer(): List<Exercise15ParsedQuestion>

        /**
         * Displays the letter grid.
         *
         * @param letterGrid   The letters of the grid.
         * @param questionList The questions to be found in the grid.
         * @param gridWidth    The width of the grid.
         * @param gridHeight   The height of the grid.
         * @param maxCols      The maximum number of columns.
         */
        fun displayLetterGrid(letterGrid: List<String>,
                              questionList: List<Exercise15ParsedQuestion>,
                              gridWidth: Int,
                              gridHeight: Int,
                              maxCols: Int)

        /**
         * Displays the questions.
         *
         * @param questions The questions to be displayed to the user.
         */
        fun displayQuestions(questions: List<Exercise15ParsedQuestion>)

        /**
         * Resumes the display of the exercise.
         */
        fun resumeExercise()

        /**
         * Displays the summary view with the correct summary and incorrect summary results.
         *
         * @param correctCount        The number of correct answers.
         * @param incorrectCount      The number of incorrect answers.
         * @param totalCorrectAnswers The total number of correct answers.
         * @param correctSummary      The summary for correct answers.
         * @param incorrectSummary    The summary for incorrect answers.
         */
        fun displaySummaryView(correctCount: Int,
                               incorrectCount: Int,
                               totalCorrectAnswers: Int,
                               correctSummary: SummaryData,
                               incorrectSummary: SummaryData)

        /**
         * Displays / updates validation of all the questions the user has answered.
         */
        fun displayQuestionsValidationStatus()

        /**
         * Shows or hides the correct answers.
         *
         * @param enabled          `true` to display the correct answers.
         * @param solutionSummary  The summary for the solution.
         * @param incorrectSummary The summary for incorrect answers.
         */
        fun showCorrectAnswers(enabled: Boolean,
                               solutionSummary: SummaryData,
                               incorrectSummary: SummaryData)

        /**
         * Updates the answer correctness status in question list.
         *
         * @param position The position of the affected question.
         * @param correct  The correctness status.
         */
        fun updateCorrectQuestionStatus(position: Int, correct: Boolean)
    }

}

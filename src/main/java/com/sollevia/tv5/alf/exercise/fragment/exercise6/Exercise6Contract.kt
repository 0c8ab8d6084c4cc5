/*
 * Defines the three roles of exercise 6 that Exercise6Fragment and Exercise6Presenter use to talk
 * to each other. The fragment, as View, passes validate-button, show-results-toggle and resume
 * clicks to Presenter. Presenter drives the screen back through View: it supplies items, reads and
 * restores what the user typed in each TextWithCasesEx6, switches all answers between modes and
 * fills the summary box with the counts of correct, incorrect and badly accented words.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.TextWithCasesEx6
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise6Contract {

    interface Model : BaseExerciseModel

    interface Presenter : BaseExercisePresenterInterface {
        fun validateClicked(skipStateSaving: Boolean = false)
        fun showCorrectAnswersToggled(checked: Boolean)
        fun resumeClicked()
    }

    interface View: BaseExerciseView {
        fun showItems(items: List<ExerciseObject>)
        fun reset()
        fun getUserText(it: TextWithCasesEx6): String
        fun displaySummaryView(
            selectedCorrectCount: Int,
            selectedIncorrectCount: Int,
            badlyAccentedWordsCount: Int,
            totalCount: Int,
            correctSummary: SummaryData,
            incorrectSummary: SummaryData
        )
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
        fun enableValidationModeOnAnswers()
        fun enableCorrectAnswerModeOnAnswers()
        fun restoreUserText(exercise: TextWithCasesEx6, value: String)
    }

}

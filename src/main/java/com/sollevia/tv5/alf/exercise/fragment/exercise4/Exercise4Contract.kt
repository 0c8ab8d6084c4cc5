/*
 * Declares the three roles for an exercise built from question, answer and paired item lists. The
 * Presenter receives the user's toggle, validate and resume actions. The View renders the lists,
 * the answer-list selection highlight and the summary, and enters or leaves validation layout. The
 * Model adds nothing to BaseExerciseModel.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItem
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItem

interface Exercise4Contract : BaseExerciseView {

    interface Presenter : BaseExercisePresenterInterface {
        fun showCorrectAnswersToggled(enabled: Boolean)
        /**
         * skipStateSaving defaults to false, so a call with no argument, as the fragment's button
         * listeners make, takes the state-saving path.
         */
        fun validateButtonClicked(skipStateSaving: Boolean = false)
        fun resumeButtonClicked()
    }

    interface View : BaseExerciseView {
        fun showQuestions(
            questions: List<Exercise4NotPairedItem>,
            answers: List<Exercise4NotPairedItem>,
            pairs: List<Exercise4PairedItem>
        )

        fun showCorrectAnswers(
            enabled: Boolean,
            solutionSummary: SummaryData,
            incorrectSummary: SummaryData
        )

        /**
         * The fragment's override renames the first two parameters selectedCorrectCount and
         * totalCorrectCount. Calls that use named arguments through this interface must use the
         * names declared here.
         */
        fun displaySummaryView(
            selectedAnswers: Int,
            totalCorrectAnswers: Int,
            correctSummary: SummaryData,
            incorrectSummary: SummaryData
        )

        fun hideSummaryView()

        fun quitValidationLaout()

        fun refreshLists()

        fun itemSelected()

        fun itemUnselected()

    }

    interface Model : BaseExerciseModel

}

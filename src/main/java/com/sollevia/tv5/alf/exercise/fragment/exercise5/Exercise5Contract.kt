/*
 * Defines the MVP contract for exercise 5. The presenter is started with a series id and an
 * exercise id. It reacts to validate, resume and show-answers toggle events and drives the View
 * through calls that select, highlight or reset each ExerciseObject and that show or hide the
 * summary. The Model gives the linked, correct and incorrect answers for an Exercise5.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise5

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.type.Exercise5

interface Exercise5Contract {

    interface View : BaseExerciseView {
        fun resetExerciseState()
        fun setObjectSelected(item: ExerciseObject, isSelected: Boolean)
        fun highlightObjectIncorrect(item: ExerciseObject)
        fun highlightObjectCorrect(item: ExerciseObject)
        fun resetObject(item: ExerciseObject)
        fun showItems(items: List<ExerciseObject>)
        /**
         * The fragment treats the result as fully correct only when selectedCorrectCount equals
         * totalCorrectCount and both the excess and the still-to-select counts are zero.
         */
        fun displaySummaryView(
            selectedCorrectCount: Int,
            totalCorrectCount: Int,
            itemsSelectedInExcessCount: Int,
            numberOfItemsStillToSelect: Int,
            correctSummary: SummaryData,
            incorrectSummary: SummaryData
        )

        /**
         * The flag says whether solutions are being shown, and each summary is passed along with
         * it.
         */
        fun showCorrectAnswers(
            enabled: Boolean,
            solutionSummary: SummaryData,
            incorrectSummary: SummaryData
        )

        fun hideSummaryView()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun start(seriesId: String, exerciseId: String)
        fun resumeButtonClicked()
        /**
         * Both flags default to false, and the fragment's validate button calls this with no
         * arguments.
         */
        fun validateClicked(
            skipSummary: Boolean = false,
            skipStateSaving: Boolean = false
        )

        fun showCorrectAnswersToggled(enabled: Boolean)
    }

    interface Model : BaseExerciseModel {
        /**
         * The return type is nullable, so an object may have no linked answer in the given
         * exercise.
         */
        fun getLinkedAnswer(item: ExerciseObject, exercise: Exercise5): ExerciseObject?

        fun getIncorrectAnswers(exercise: Exercise5): List<IncorrectAnswer>

        fun getCorrectAnswers(exercise: Exercise5): List<CorrectAnswerEx5>
    }
}

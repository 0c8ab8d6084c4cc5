/*
 * Declares the three-part contract for exercise 12. The presenter reacts to validation, resume and
 * the show-correct-answers toggle. It drives the view through mode switches on the answer fields,
 * per-correction text access and a summary built from counts plus a correct and an incorrect
 * SummaryData. The model adds nothing to BaseExerciseModel.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise12Contract {

    interface View : BaseExerciseView {
        fun showCorrectAnswers(enabled : Boolean, solutionSummary : SummaryData,incorrectSummary :SummaryData)
        fun enableValidationModeOnAnswers()
        fun enableCorrectAnswerModeOnAnswers()
        fun setUserText(it: CorrectionText, text : String)
        fun getUserText(it: CorrectionText) : String
        fun showItems(items: List<ExerciseObject>)
        /**
         * The three counts split the items that needed correcting into corrected right, left
         * untouched and changed wrongly, out of totalItemsToCorrectCount.
         */
        fun displaySummaryView(correctedCorrectlyCount: Int, notModifiedCount: Int,modifiedIncorrectlyCount: Int, totalItemsToCorrectCount: Int,correctSummary: SummaryData,incorrectSummary : SummaryData)
        fun reset()
    }

    interface Presenter : BaseExercisePresenterInterface{
        /**
         * Defaults to false, so the fragment's validate button calls it with no argument.
         */
        fun validateClicked(skipStateSaving: Boolean = false)
        fun resumeClicked()
        fun showCorrectAnswersToggled(checked: Boolean)
    }

    interface Model : BaseExerciseModel
}

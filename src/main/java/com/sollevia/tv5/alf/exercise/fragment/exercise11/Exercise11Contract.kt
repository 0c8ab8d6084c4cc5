/*
 * Declares the view, presenter and model roles for a text-with-holes exercise. The presenter
 * receives validate, resume and show-correct-answers actions. The view reads and writes the user's
 * text per hole, switches answers into validation or correct-answer mode, and shows the summary
 * counts and texts.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise11

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise11Contract {

    interface View : BaseExerciseView {
        fun getUserText(textWithHoles: TextWithHoles): String

        fun setUserText(textWithHoles: TextWithHoles, text: String)

        fun displaySummaryView(correctResponsesSelected: Int, incorrectResponsesSelected: Int, accentedResponses: Int, totalCorrectResponses: Int, summaryFullText: SummaryData, summaryDisplayInIncorrectResponse: SummaryData)

        fun showItems(items: List<ExerciseObject>)

        fun enableValidationModeOnAnswers()

        fun enableCorrectAnswerModeOnAnswers()

        fun showCorrectAnswers(areDisplayed: Boolean, summaryFullText: SummaryData, summaryCorrectAnswer: SummaryData)

        fun reset()
    }

    interface Presenter : BaseExercisePresenterInterface {
        /**
         * Kotlin applies this default false to calls made through the interface type, and
         * overriding implementations cannot declare their own default.
         */
        fun validateClicked(doNotSaveState: Boolean = false)

        fun resumeClicked()

        fun showCorrectAnswersToggled(isChecked: Boolean)
    }

    /**
     * Adds no members beyond BaseExerciseModel.
     */
    interface Model : BaseExerciseModel
}

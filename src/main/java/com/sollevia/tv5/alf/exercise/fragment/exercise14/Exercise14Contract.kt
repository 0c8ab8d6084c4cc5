/*
 * Declares the contract between the presenter and view of an exercise in which labels and circles,
 * each identified by a CaptionPosition, are selected and paired. The presenter receives user
 * events such as start with series and exercise ids, clicks, validation and toggling correct
 * answers. The view receives drawing and marking commands. The model adds nothing beyond
 * BaseExerciseModel.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.type.CaptionPosition
import com.sollevia.core.mvp.BaseContract
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView

interface Exercise14Contract {

    interface Model: BaseExerciseModel

    interface Presenter: BaseContract.BasePresenter {
        fun start(serieId: String, exerciseId: String)
        fun resumeClicked()

        fun labelClicked(captionPosition: CaptionPosition)
        fun circleClicked(captionPosition: CaptionPosition)

        fun circlesDrawn()

        fun validateClicked(skipSummary: Boolean = false, skipStateSaving: Boolean = false)
        fun displayCorrectAnswersClicked(enabled: Boolean)
    }

    interface View: BaseExerciseView {
        fun restart()

        fun displayLargeImage(url: String)
        fun displayCaptions(captions: List<CaptionPosition>)


        fun markLabelSelected(captionPosition: CaptionPosition)
        fun markLabelSelectedForPicking(captionPosition: CaptionPosition, selected: Boolean)
        fun markLabelJustUnpaired(captionPosition: CaptionPosition, justUnpairedEnabled: Boolean)

        fun markCircleSelectedForPicking(captionPosition: CaptionPosition, selected: Boolean)

        fun unpair(label: CaptionPosition, circle: CaptionPosition)

        /**
         * Correct and incorrect marks both carry the label, the circle and an Int position, so the
         * view gets the pairing and a number for it in one call.
         */
        fun markCorrect(label: CaptionPosition, circle: CaptionPosition, position: Int)
        fun markIncorrect(label: CaptionPosition, circle: CaptionPosition, position: Int)

        fun markCircleLinked(captionPosition: CaptionPosition, index: Int)


        /**
         * The counts come as two Ints, with separate SummaryData for the correct and incorrect
         * answers.
         */
        fun displaySummaryView(correctCount: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
    }
}

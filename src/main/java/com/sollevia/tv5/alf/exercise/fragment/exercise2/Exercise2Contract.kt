/*
 * Declares the view, presenter and model contract for exercise type 2. The presenter drives the
 * View by showing, enabling, resetting and highlighting items and by showing or hiding summaries.
 * It reacts to restart, validate and correct-answers toggle actions. The Model supplies the answer
 * variants for an Exercise2.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.type.Exercise2

interface Exercise2Contract : BaseExerciseView {

    interface View : BaseExerciseView {

        fun showItems(items: List<ExerciseObject>)

        fun redrawItems()

        fun setObjectEnabled(item: ExerciseObject, isEnabled: Boolean)

        fun resetObject(item: ExerciseObject)

        /**
         * Unlike a summary that also takes a wrong-answer count, this one takes only the selected
         * count and the total number of correct answers.
         */
        fun displaySummaryView(selectedAnswers: Int, totalCorrectAnswers: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)

        fun highlightObjectIncorrect(item: ExerciseObject)

        fun highlightObjectCorrect(item: ExerciseObject)

        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)

        fun displayAnswer(item: AnswerVariantEx2, answer: String)

        fun quitValidationLayout()

        fun hideSummaryView()

    }

    interface Presenter: BaseExercisePresenterInterface {

        fun restartButtonClicked()

        /**
         * Callers that leave out the argument pass false.
         */
        fun validateButtonClicked(skipStateSaving: Boolean = false)

        fun showCorrectAnswersToggled(enabled: Boolean)

    }

    interface Model : BaseExerciseModel {

        fun getAnswerVariants(exercise: Exercise2): List<AnswerVariantEx2>

    }

}

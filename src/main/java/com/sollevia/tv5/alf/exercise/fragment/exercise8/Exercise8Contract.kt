/*
 * Declares the presenter, model and view roles for exercise 8 on top of the shared base exercise
 * interfaces. The view receives sentence items, answer summaries and resets, while the presenter
 * receives view creation, validation, answer-toggle and resume events.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.tv5.alf.exercise.BaseExerciseModel
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenterInterface
import com.sollevia.tv5.alf.exercise.base.BaseExerciseView
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemInterface
import com.sollevia.tv5.alf.level.Level

interface Exercise8Contract {
    interface Presenter : BaseExercisePresenterInterface {
        fun onCreateView()
        /**
         * The sentence list may be null; skipStateSaving defaults to false when callers omit it.
         */
        fun validateClicked(currentSentenceList: List<Exercise8ItemInterface>?, showCorrectAnswers: Boolean, skipStateSaving: Boolean = false)
        fun showCorrectAnswersToggled(checked: Boolean)
        fun resumeClicked()
    }

    interface Model : BaseExerciseModel {
        val advancementLevel: Level?
        val currentLanguage: Language?
    }

    interface View : BaseExerciseView {
        fun showItems(items: List<Exercise8ItemInterface>, fromValidation: Boolean)
        fun showCorrectAnswers(enabled: Boolean, solutionSummary: SummaryData, incorrectSummary: SummaryData)
        /**
         * Selected counts are paired with totals for both correct and incorrect answers, each
         * alongside its own summary data.
         */
        fun displaySummaryView(selectedCorrectCount: Int, totalCorrectCount: Int, selectedIncorrectCount: Int, totalIncorrectCount: Int, correctSummary: SummaryData, incorrectSummary: SummaryData)
        /**
         * Receives the sentence order as it stood before validation.
         */
        fun reset(beforeValidationSentenceList: List<Exercise8ItemInterface>)
    }
}

/*
 * Runs an exercise made of free-text correction items. When a response arrives, it shows the
 * parsed items, resets the view and restores any saved answers and flags. Validation reads each
 * CorrectionText's text from the view and compares it with the item's correct and incorrect
 * strings, then passes the counts and two SummaryData blocks to the view. Saved answers are keyed
 * by their index among the CorrectionText items, so the order of the parsed items must stay the
 * same between saving and restoring.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise12

import android.widget.ProgressBar
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.CorrectionText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise12
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise12SavedState
import javax.inject.Inject

class Exercise12Presenter @Inject constructor(val model: Exercise12Model,
                                              logger: Logger,
                                              val gson: Gson) :
        BaseExercisePresenter<Exercise12Contract.View, Exercise12>(logger, model),
        Exercise12Contract.Presenter,
        ExerciseObjectListener {

    /**
     * Filled by validateClicked with the text seen for each item at the last validation; each new
     * validation overwrites the entries.
     */
    private val userEnteredTexts = HashMap<CorrectionText, String>()

    override fun handleResponse() {
        view?.showItems(exercise?.parsed!!)
        view?.reset()

        // Restoration runs after reset, so the saved texts and modes are applied to a view that
        // has just been cleared.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also {
            try {
                // Any failure here is sent to displayStateRestorationError, whether in parsing or
                // in the index lookup. For example, a saved key 3 with only two CorrectionText
                // items throws an out-of-bounds error.
                val savedState = gson.fromJson(it.serializedState, Exercise12SavedState::class.java)
                savedState?.selectedAnswers?.forEach {
                    view?.setUserText(exercise?.parsed?.filterIsInstance<CorrectionText>()!![it.key], it.value)
                }

                if (it.isValidated) {
                    // Passing true stops a restored validation from saving the pager state again.
                    validateClicked(true)
                }
                if (it.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
        }
    }

    /**
     * The two checks are separate, so an item matching neither type does nothing.
     */
    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio) {
            model.playAudio(item, progressBar)
        }

        if (item is Image) {
            view?.displayFullScreenImage(item.url)
        }
    }

    override fun validateClicked(skipStateSaving: Boolean) {
        var correctAnswersCount = 0
        var incorrectAnswersCount = 0
        var emptyAnswersCount = 0
        var totalQuestions = 0

        exercise?.parsed?.filterIsInstance<CorrectionText>()?.forEach {
            // When there is no view, the input is the empty string.
            val userInput = view?.getUserText(it) ?: ""
            userEnteredTexts[it] = userInput

            totalQuestions++
            when (userInput) {
                it.correct -> correctAnswersCount++
                it.incorrect -> incorrectAnswersCount++
                else -> emptyAnswersCount++
            }
        }

        view?.enableValidationModeOnAnswers()
        view?.displaySummaryView(correctAnswersCount,
                incorrectAnswersCount,
                emptyAnswersCount,
                totalQuestions,
                SummaryData(model.correctTitle(exercise!!).toString(),
                            exercise?.goodAnswerTextParsed ?: emptyList(),
                            exercise?.isGoodAnswerTextRTL ?: false),
                SummaryData(model.incorrectTitle(exercise!!).toString(),
                            exercise?.badAnswerTextParsed ?: emptyList(),
                            exercise?.isBadAnswerTextRTL ?: false))

        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    override fun showCorrectAnswersToggled(checked: Boolean) {
        if (checked) {
            view?.enableCorrectAnswerModeOnAnswers()
        } else {
            view?.enableValidationModeOnAnswers()
        }
        // When toggled, the correct block uses the solution text rather than the good-answer text
        // that validation shows.
        exercise?.let { exercise ->
            view?.showCorrectAnswers(checked,
                    SummaryData(model.correctTitle(exercise).toString(),
                                exercise.solutionTextParsed ?: emptyList(),
                                exercise.isSolutionTextRTL),
                    SummaryData(model.incorrectTitle(exercise).toString(),
                                exercise.badAnswerTextParsed ?: emptyList(),
                                exercise.isBadAnswerTextRTL))
        }
    }

    override fun resumeClicked() {
        view?.reset()
    }

    override fun provideSerializedState(): String {
        // keys are the positions of the answers among the exercise's CorrectionText items
        val selectedAnswers = mutableMapOf<Int, String>()
        exercise?.parsed?.filterIsInstance<CorrectionText>()?.forEach {
            val answers = exercise?.parsed?.filterIsInstance<CorrectionText>()!!
            // indexOf returns the first equal element, so items that compare equal share one key,
            // and the last text written for that key is kept.
            selectedAnswers[answers.indexOf(it)] = view?.getUserText(it) ?: ""
        }

        return gson.toJson(Exercise12SavedState(selectedAnswers))
    }
}

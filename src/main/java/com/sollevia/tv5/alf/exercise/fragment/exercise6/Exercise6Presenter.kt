/*
 * Runs a text-entry exercise: it shows the parsed items, reads the text typed for each
 * TextWithCasesEx6 from the view and grades it against its correct text. An answer that differs
 * only in what stripFrenchTags removes counts as a separate "badly accented" result. Answers are
 * saved as an id-to-text map in Exercise6SavedState through Gson and restored when a response
 * arrives. Restoring can replay validation with saving skipped.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise6

import android.widget.ProgressBar
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.TextWithCasesEx6
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.fragment.exercise5.Exercise5Model
import com.sollevia.tv5.alf.exercise.model.type.Exercise6
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise6SavedState
import java.util.HashMap
import javax.inject.Inject

class Exercise6Presenter @Inject constructor(
        val model: Exercise5Model,
        logger: Logger,
        val gson: Gson
) : BaseExercisePresenter<Exercise6Contract.View, Exercise6>(logger, model), Exercise6Contract.Presenter, ExerciseObjectListener {

    /**
     * Keyed by the exercise object itself and filled by restore and validation;
     * provideSerializedState reads the view instead of this map.
     */
    private val userEnteredTexts = HashMap<TextWithCasesEx6, String>()

    override fun handleResponse() {
        // Throws if exercise or its parsed list is null.
        view?.showItems(exercise?.parsed!!)
        view?.reset()
        // Restoring runs after showItems and reset, so the restored texts and modes apply to the
        // items just shown.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also {
            try {
                // If Gson yields null here, no texts are restored, but the validated and
                // correct-answers flags below still apply.
                gson.fromJson(it.serializedState, Exercise6SavedState::class.java)?.let { s ->
                    userEnteredTexts.clear()

                    for (tuple in s.objectIdToUserText.entries) {
                        // An id with no matching object throws and is caught below, and texts
                        // restored before it stay in place.
                        val textWithCases = findTextWithCasesOrThrow(tuple.key)
                        userEnteredTexts[textWithCases] = tuple.value
                        view?.restoreUserText(textWithCases, tuple.value)
                    }
                }

                if (it.isValidated) {
                    // true skips saveExercisePagerState, so replaying validation during restore
                    // writes no new state.
                    validateClicked(true)
                }

                if (it.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (exception: Exception) {
                view?.displayStateRestorationError(exception)
            }
        }
    }

    /**
     * first() throws when no object has the id, and a null parsed list makes the cast fail, so
     * either case ends in the catch above.
     */
    private fun findTextWithCasesOrThrow(id: Int): TextWithCasesEx6 = exercise?.parsed?.filter { it is TextWithCasesEx6 && it.id == id }?.first() as TextWithCasesEx6

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio) {
            model.playAudio(item, progressBar)
        }
        if (item is Image) {
            view?.displayFullScreenImage(item.url)
        }
    }

    override fun validateClicked(skipStateSaving: Boolean) {
        // Example: with 5 texts, 3 exact and 1 matching only after stripFrenchTags, the summary
        // shows 3 correct, 1 badly accented and 5 - 3 - 1 = 1 incorrect.
        var okCount = 0
        var koButCloseEnoughCount = 0
        var totalTexts = 0

        exercise?.parsed?.let {
            for (textWithCases in it.filterIsInstance<TextWithCasesEx6>()) {
                // Without a view the text is "", which counts as correct only if the correct text
                // is also "".
                val userText = view?.getUserText(textWithCases) ?: ""
                userEnteredTexts[textWithCases] = userText
                totalTexts++
                if (userText == textWithCases.correct) {
                    okCount++
                } else if (model.stripFrenchTags(userText) == model.stripFrenchTags(textWithCases.correct)) {
                    // wrong only in French typographic tags
                    koButCloseEnoughCount++
                }
            }
        }

        // Answers switch to validation mode before the summary is shown.
        view?.enableValidationModeOnAnswers()

        exercise?.let {
            view?.displaySummaryView(
                    selectedCorrectCount = okCount,
                    selectedIncorrectCount = totalTexts - okCount - koButCloseEnoughCount,
                    badlyAccentedWordsCount = koButCloseEnoughCount,
                    totalCount = totalTexts,
                    correctSummary = SummaryData(model.correctTitle(it).toString(), it.goodAnswerTextParsed ?: emptyList(), it.isGoodAnswerTextRTL),
                    incorrectSummary = SummaryData(model.incorrectTitle(it).toString(), it.badAnswerTextParsed ?: emptyList(), it.isBadAnswerTextRTL)
            )
        }

        // Pager state is saved only on a real click, not during restore.
        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    override fun showCorrectAnswersToggled(checked: Boolean) {
        // Unchecking goes back to validation mode, not the reset state.
        if (checked) {
            view?.enableCorrectAnswerModeOnAnswers()
        } else {
            view?.enableValidationModeOnAnswers()
        }

        exercise?.let {
            // The solution text goes in the correct slot here, while validation shows the
            // good-answer text.
            view?.showCorrectAnswers(checked,
                    SummaryData(model.correctTitle(it).toString(), it.solutionTextParsed ?: emptyList(), it.isSolutionTextRTL),
                    SummaryData(model.incorrectTitle(it).toString(), it.badAnswerTextParsed ?: emptyList(), it.isBadAnswerTextRTL)
            )
        }
    }

    override fun resumeClicked() {
        view?.reset()
    }

    /**
     * Keys are object ids so findTextWithCasesOrThrow can match them on restore; objects sharing
     * an id keep only the last text.
     */
    override fun provideSerializedState(): String {
        val map: HashMap<Int, String> = HashMap()
        exercise?.parsed?.let {
            for (textWithCases in it.filterIsInstance<TextWithCasesEx6>()) {
                map[textWithCases.id] = view?.getUserText(textWithCases) ?: ""
            }
        }
        val state = Exercise6SavedState(map)
        return gson.toJson(state)
    }
}

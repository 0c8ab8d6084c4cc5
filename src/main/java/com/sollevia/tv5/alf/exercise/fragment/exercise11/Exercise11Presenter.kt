/*
 * Presenter for a fill-in-the-holes exercise. Once the exercise arrives, it shows the parsed
 * items, resets the view and then restores any saved answers. Validation reads each TextWithHoles
 * answer from the view, counts exact matches and matches after model.stripFrenchTags, counts the
 * rest as false, and shows a summary. Saved state is Gson JSON that maps each hole's position
 * among the TextWithHoles items to its typed text, and restoration reads it back by the same
 * positions. Audio clicks go to the model and image clicks open full screen.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise11

import android.widget.ProgressBar
import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.TextWithHoles
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise11
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise11SavedState
import javax.inject.Inject

class Exercise11Presenter @Inject
constructor(val model: Exercise11Model, logger: Logger, val gson: Gson) : BaseExercisePresenter<Exercise11Contract.View, Exercise11>(logger, model), Exercise11Contract.Presenter, ExerciseObjectListener {
    // Filled during validation with the text read from the view for each hole, keyed by the hole
    // item.
    private val userEnteredTexts: MutableMap<TextWithHoles, String>

    init {
        userEnteredTexts = HashMap()
    }

    override fun handleResponse() {
        view?.showItems(exercise!!.parsed!!)
        view?.reset()
        // Restoration runs after showItems and reset, so saved texts and validation are applied to
        // the items just shown.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        val exerciseState = exerciseState
        if (exerciseState != null)
            try {
                val savedState = gson.fromJson(exerciseState.serializedState, Exercise11SavedState::class.java)
                if (savedState != null && savedState.selectedAnswers != null)
                    for ((key, value) in savedState.selectedAnswers)
                        // The key is a position in the filtered TextWithHoles list; key 2 means
                        // the third hole. A key past the end throws, and the catch below reports
                        // it through displayStateRestorationError.
                        view?.setUserText(exercise!!.parsed!!.filterIsInstance<TextWithHoles>()[key], value)
                if (exerciseState.isValidated)
                    // Passes true so that re-validating during restore does not save the pager
                    // state again.
                    validateClicked(true)
                if (exerciseState.isShowingCorrectAnswers)
                    view?.forceShowCorrectResponsesToggle()
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio)
            model.playAudio(item, progressBar)
        if (item is Image)
            view?.displayFullScreenImage(item.url)
    }

    override fun validateClicked(skipStateSaving: Boolean) {
        var goodAnswers = 0
        var falseAnswers = 0
        var accentErrorsAnswers = 0
        val exercise = exercise
        val parsed = exercise?.parsed
        if (exercise != null && parsed != null) {
            val textParseds = parsed.filterIsInstance<TextWithHoles>()
            for (textParsed in textParseds) {
                // With no view or no text, the answer is taken as empty.
                val textInput = view?.getUserText(textParsed) ?: ""
                userEnteredTexts[textParsed] = textInput
                if (textInput == textParsed.text) {
                    goodAnswers++
                } else if (model.stripFrenchTags(textInput) == model.stripFrenchTags(textParsed.text)) {
                    // Matches once accents are stripped: counted as an accent error
                    accentErrorsAnswers++
                }
            }
            // The three counts always sum to the hole count; for example, 5 holes with 2 exact and
            // 1 accent match leave 2 false.
            falseAnswers = textParseds.size - goodAnswers - accentErrorsAnswers
        }

        view?.enableValidationModeOnAnswers()
        view?.displaySummaryView(goodAnswers, falseAnswers, accentErrorsAnswers, goodAnswers + falseAnswers + accentErrorsAnswers,
                SummaryData(model.correctTitle(exercise!!).toString(),
                        exercise.goodAnswerTextParsed ?: emptyList(),
                        exercise.isGoodAnswerTextRTL),
                SummaryData(
                        model.incorrectTitle(exercise).toString(),
                        exercise.badAnswerTextParsed ?: emptyList(),
                        exercise.isBadAnswerTextRTL))
        // Only user-initiated validation saves the pager state; restoration skips it.
        if (!skipStateSaving)
            view?.saveExercisePagerState()
    }

    override fun showCorrectAnswersToggled(checked: Boolean) {
        // Unchecking returns the answers to validation mode. The correct side of the summary uses
        // the solution text here, not the good-answer text that validateClicked uses.
        if (checked)
            view?.enableCorrectAnswerModeOnAnswers()
        else
            view?.enableValidationModeOnAnswers()
        val exercise = exercise
        if (exercise != null) {
            view?.showCorrectAnswers(checked,
                    SummaryData(
                            model.correctTitle(exercise).toString(),
                            exercise.solutionTextParsed ?: emptyList(),
                            exercise.isSolutionTextRTL),
                    SummaryData(
                            model.incorrectTitle(exercise).toString(),
                            exercise.badAnswerTextParsed ?: emptyList(),
                            exercise.isBadAnswerTextRTL))
        }
    }

    override fun resumeClicked() {
        // Only resets the view; userEnteredTexts keeps its entries.
        view?.reset()
    }

    override fun provideSerializedState(): String {
        val map = mutableMapOf<Int, String>()
        val exercise = exercise
        val parsed = exercise?.parsed
        if (exercise != null && parsed != null)
            for (textParsed in parsed.filterIsInstance(TextWithHoles::class.java)) {
                // The key is the hole's position among TextWithHoles items, the same index
                // tryRestoreExerciseState uses.
                val index = exercise.parsed!!.filterIsInstance(TextWithHoles::class.java).indexOf(textParsed)
                val input = if (view != null) view!!.getUserText(textParsed) else ""
                // A missing view or null text is stored as an empty string.
                map[index] = input ?: ""
            }
        // With no exercise or no parsed items, an empty map is serialized.
        return gson.toJson(Exercise11SavedState(map))
    }
}

/*
 * Drives an exercise where each answer variant gets a chosen string value, and switches the items
 * between answering, validation and show-correct-answers modes. handleResponse shows the parsed
 * items and then restores any saved state, which replays selections and may re-enter validation
 * mode or turn on the correct-answers toggle. selectedAnswers (variant id to chosen value) and
 * isValidationModeEnabled are shared by click handling, selection, validation and serialization.
 * provideSerializedState writes the selections as JSON in the shape that tryRestoreExerciseState
 * reads back with the injected Gson.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise2

import android.widget.ProgressBar

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx2
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise2
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise2SavedState

import javax.inject.Inject

class Exercise2Presenter @Inject constructor(
    val model: Exercise2Model,
    logger: Logger,
    val gson: Gson
) : BaseExercisePresenter<Exercise2Contract.View, Exercise2>(logger, model), Exercise2Contract.Presenter, ExerciseObjectListener {


    /**
     * Set true by validateButtonClicked and false by restartButtonClicked; while true, audio does
     * not play and a new selection clears that variant's validated flag.
     */
    var isValidationModeEnabled: Boolean = false

    /**
     * Keyed by variant id and kept in insertion order; restoration replaces the whole map rather
     * than merging into it.
     */
    var selectedAnswers: MutableMap<Int, String> = LinkedHashMap()

    override fun handleResponse() {
        exercise?.parsed?.let { view?.showItems(it) }
        tryRestoreExerciseState()
    }

    /**
     * The order matters: selections are replayed and redrawn first, then validation mode is
     * entered, then the correct-answers toggle is forced. Any exception, including malformed JSON,
     * goes to the view instead of propagating.
     */
    private fun tryRestoreExerciseState() {
        exerciseState?.also {
            try {
                gson.fromJson(
                    it.serializedState,
                    Exercise2SavedState::class.java
                )?.let {
                    // Only variants whose id is in the restored map get displayAnswer, so variants
                    // without a saved id keep their current value.
                    selectedAnswers = it.selectedObjects

                    // restore selected answers
                    exercise?.let { exercise ->
                        model.getAnswerVariants(exercise)
                            .filter { selectedAnswers.containsKey(it.id) }
                            .forEach { view?.displayAnswer(it, selectedAnswers[it.id]!!) }
                    }
                    view?.redrawItems()
                }
                // then we check if we need to switch our view to Validation mode
                if (it.isValidated) {
                    // Passing true skips saving pager state again while the saved state is still
                    // being restored.
                    validateButtonClicked(true)
                }

                if (it.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }

            } catch (exception: Exception) {
                view?.displayStateRestorationError(exception)
            }
        }
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (!isValidationModeEnabled && item is Audio) {
            model.playAudio(item, progressBar)
        }
    }

    /**
     * Both casts throw ClassCastException if the item is not an AnswerVariantEx2 or the value is
     * not a String.
     */
    override fun itemSelected(item: ExerciseObject, selectedValue: Any) {
        val selectedValueString = selectedValue as String
        val answerEx = item as AnswerVariantEx2
        answerEx.selectedValue = selectedValueString
        if (isValidationModeEnabled) {
            answerEx.isValidated = false
        }
        selectedAnswers[answerEx.id] = selectedValueString
        view?.redrawItems()
    }

    /**
     * Clears the per-variant flags and re-enables each variant, but leaves selectedAnswers
     * unchanged. The mode flag is reset only after the redraw.
     */
    override fun restartButtonClicked() {
        // reset all the views and leave validation mode
        view?.quitValidationLayout()
        view?.hideSummaryView()
        exercise?.let { exercise2 ->
            model.getAnswerVariants(exercise2)
                .forEach {
                    it.isShowingCorrectAnswer = false
                    it.isValidated = false
                    view?.resetObject(it)
                    view?.setObjectEnabled(it, true)
                }
        }

        view?.redrawItems()
        isValidationModeEnabled = false
    }

    /**
     * Each variant gets its selected value, or "" if it has none, and is marked correct by a
     * comparison that ignores line separators. Every variant is disabled first, then
     * redrawObjectsView re-enables them only when the toggle turns off.
     */
    override fun showCorrectAnswersToggled(enabled: Boolean) {
        exercise?.let { exercise2 ->
            val answerItems = model.getAnswerVariants(exercise2)
            answerItems.forEach { it ->
                val solution = it.correct
                val selected =
                    selectedAnswers
                        .filter { entry -> entry.key == it.id }
                        .values.firstOrNull() ?: ""
                it.selectedValue = selected
                it.isShowingCorrectAnswer = enabled
                it.isCorrect =
                    removeLineSeparator(selected) == removeLineSeparator(solution)
                view?.setObjectEnabled(it, false)
            }
            redrawObjectsView(answerItems, !enabled)
            // This correct-answers view uses solutionText for the correct summary, whereas
            // validation uses goodAnswerText.
            view?.showCorrectAnswers(
                enabled,
                SummaryData(
                    model.correctTitle(exercise2).toString(),
                    exercise2.solutionTextParsed ?: emptyList(),
                    exercise2.isSolutionTextRTL
                ),
                SummaryData(
                    model.incorrectTitle(exercise2).toString(),
                    exercise2.badAnswerTextParsed ?: emptyList(),
                    exercise2.isBadAnswerTextRTL
                )
            )
        }
    }

    /**
     * Unanswered variants count as incorrect. For example, with 3 variants and 2 matching answers
     * the count is 2, and because 2 != 3 the items stay enabled; if all 3 match, redrawObjectsView
     * disables them.
     */
    override fun validateButtonClicked(skipStateSaving: Boolean) {
        exercise!!.let { exercise2 ->
            model.getAnswerVariants(exercise2).forEach { it.isValidated = true }
        }

        view?.redrawItems()
        isValidationModeEnabled = true

        exercise?.let { exercise2 ->
            var numberOfCorrectAnswers = 0
            val answerItems = model.getAnswerVariants(exercise2)
            answerItems.forEach {
                val answer = it
                it.isShowingCorrectAnswer = false
                it.isValidated = true
                if (selectedAnswers.containsKey(answer.id)) {
                    val solution = selectedAnswers[answer.id]!!
                    // Both sides are normalized, so a selection with a line break and a solution
                    // with a space in the same place count as equal.
                    if (removeLineSeparator(solution) == removeLineSeparator(answer.correct)) {
                        numberOfCorrectAnswers++
                        view?.highlightObjectCorrect(answer)
                        it.isCorrect = true
                    } else {
                        it.isCorrect = false
                    }
                } else {
                    it.isCorrect = false
                }
                view?.highlightObjectIncorrect(answer)
                view?.setObjectEnabled(answer, true)
            }

            redrawObjectsView(
                answerItems,
                numberOfCorrectAnswers != answerItems.size
            )

            view?.displaySummaryView(
                numberOfCorrectAnswers, answerItems.size,
                SummaryData(
                    model.correctTitle(exercise2).toString(),
                    exercise2.goodAnswerTextParsed ?: emptyList(),
                    exercise2.isGoodAnswerTextRTL
                ),
                SummaryData(
                    model.incorrectTitle(exercise2).toString(),
                    exercise2.badAnswerTextParsed ?: emptyList(),
                    exercise2.isBadAnswerTextRTL
                )
            )

            // skipStateSaving is true only on the restoration path, where the state has just been
            // read.
            if (!skipStateSaving) {
                view?.saveExercisePagerState()
            }
        }
    }

    /**
     * Each object is reset before it is highlighted again, so old highlights do not remain. Only
     * validated variants get a highlight, chosen by isCorrect.
     */
    private fun redrawObjectsView(
        answerVariants: List<AnswerVariantEx2>,
        isEnabled: Boolean
    ) {
        view?.redrawItems()
        for (answer in answerVariants) {
            view?.setObjectEnabled(answer, isEnabled)
            view?.resetObject(answer)
            if (answer.isValidated) {
                if (answer.isCorrect) {
                    view?.highlightObjectCorrect(answer)
                } else {
                    view?.highlightObjectIncorrect(answer)
                }
            }
        }
    }

    /**
     * Replaces the platform line separator with a single space, so multi-line and single-line
     * versions of the same text compare equal.
     */
    private fun removeLineSeparator(input: String): String {
        return input.replace(System.lineSeparator(), " ")
    }

    /**
     * Every variant id gets an entry, with "" when unanswered; for example, variants 1 and 2 with
     * only {1:"x"} selected are saved as {1:"x", 2:""}.
     */
    override fun provideSerializedState(): String {
        val selectedObjects = mutableMapOf<Int, String>()
        exercise?.let { exercise2 ->
            model.getAnswerVariants(exercise2).forEach {
                selectedObjects[it.id] = selectedAnswers[it.id] ?: ""
            }
        }
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create().toJson(Exercise2SavedState(selectedObjects))
    }
}

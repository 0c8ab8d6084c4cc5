/*
 * Runs the Exercise 5 selection screen. Once the exercise has loaded, handleResponse shows the
 * parsed objects, opens the exercise for input and replays any saved state. Tapping an answer
 * while the exercise is running toggles it in selectedAnswers. Validate checks those selections
 * against the model's correct and incorrect lists, highlights each one and reports the counts.
 * Resume removes the highlights and redraws the current selection. selectedAnswers is the single
 * shared state: clicks change it, restore and resume replay it, and it is serialized as two
 * type-filtered lists.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise5

import android.widget.ProgressBar

import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.CorrectAnswerEx5
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise5
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise5SavedState

import javax.inject.Inject

class Exercise5Presenter @Inject constructor(
        val model: Exercise5Model,
        logger: Logger,
        val gson: Gson) : BaseExercisePresenter<Exercise5Contract.View, Exercise5>(logger, model), Exercise5Contract.Presenter, ExerciseObjectListener {

    /**
     * Holds the answers the user has selected, each at most once, because itemClicked toggles
     * membership.
     */
    val selectedAnswers = mutableListOf<ExerciseObject>()
    /**
     * Gates itemClicked. Validation sets it to false, which freezes the selection until resume or
     * a fresh response sets it back to true.
     */
    var isExerciseRunning = false

    override fun start(seriesId: String, exerciseId: String) {
        super.start(seriesId, exerciseId)
        view?.resetExerciseState()
    }

    override fun handleResponse() {
        exercise?.parsed?.let { view?.showItems(it) }
        isExerciseRunning = true
        // Restore runs after showItems so that setObjectSelected and the highlights apply to
        // objects that are already displayed.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also { status ->
            try {
                val stateObject = gson.fromJson(status.serializedState, Exercise5SavedState::class.java)
                // A null parse result skips replaying the selection, but the validated and
                // show-correct flags are still applied below.
                stateObject?.let {
                    selectedAnswers.clear()
                    selectedAnswers.addAll(stateObject.selectedCorrect)
                    selectedAnswers.addAll(stateObject.selectedIncorrect)

                    for(answer in selectedAnswers)
                        view?.setObjectSelected(answer, true)
                }

                if (status.isValidated)
                    // Validation is replayed with its summary, but state saving is skipped because
                    // this state is itself being restored.
                    validateClicked(skipSummary = false, skipStateSaving = true)
                if (status.isShowingCorrectAnswers)
                    view?.forceShowCorrectResponsesToggle()
            } catch (ex:Exception) {
                // Any failure while parsing or replaying the state is passed to the view rather
                // than thrown.
                view?.displayStateRestorationError(ex)
            }
        }
    }

    override fun validateClicked(skipSummary: Boolean, skipStateSaving: Boolean) {
        exercise?.let {
            isExerciseRunning = false
            val correctAnswers = model.getCorrectAnswers(it)
            val incorrectAnswers = model.getIncorrectAnswers(it)
            var right = 0
            var wrong = 0

            // Selected objects that are in neither list are highlighted and counted in neither
            // total.
            for (answer in selectedAnswers) {
                if (correctAnswers.contains(answer)) {
                    view?.highlightObjectCorrect(answer)
                    right++
                }
                if (incorrectAnswers.contains(answer)) {
                    view?.highlightObjectIncorrect(answer)
                    wrong++
                }
            }

            // Counts the correct answers not selected, and is never negative. For example, with 3
            // correct answers and 2 of them selected, remaining is 1.
            val remaining = (if (right < correctAnswers.size) correctAnswers.size - right else 0)
            if (!skipSummary) {
                view?.displaySummaryView(right,
                        correctAnswers.size,
                        wrong,
                        remaining,
                        SummaryData(model.correctTitle(it).toString(), it.goodAnswerTextParsed ?: emptyList(), it.isGoodAnswerTextRTL),
                        SummaryData(model.incorrectTitle(it).toString(), it.badAnswerTextParsed ?: emptyList(), it.isBadAnswerTextRTL))
            }

            if (!skipStateSaving) {
                view?.saveExercisePagerState()
            }
        }
    }

    override fun resumeButtonClicked() {
        isExerciseRunning = true
        view?.hideSummaryView()
        view?.resetExerciseState()
        // clearObjects redraws and resets every object, which wipes the validation highlights
        // before the selection is reapplied.
        clearObjects()

        for(answer in selectedAnswers)
            view?.setObjectSelected(answer, true)
    }

    override fun showCorrectAnswersToggled(enabled: Boolean) {
        exercise?.let {
            // Clears the display first so the correct-answer highlights do not mix with earlier
            // selection or validation marks.
            clearObjects()

            if (enabled) {
                for (item in model.getCorrectAnswers(it))
                    view?.highlightObjectCorrect(item)
            } else {
                // Turning the toggle off re-runs validation without a summary, which brings back
                // the right and wrong highlights for the user's own selection.
                validateClicked(skipSummary = true)
            }
        }
        exercise?.let {
            view?.showCorrectAnswers(enabled,
                    SummaryData(model.correctTitle(it).toString(), it.solutionTextParsed ?: emptyList(), it.isSolutionTextRTL),
                    SummaryData(model.incorrectTitle(it).toString(), it.badAnswerTextParsed ?: emptyList(), it.isBadAnswerTextRTL))
        }
    }

    private fun clearObjects() {
        exercise?.parsed?.let {
            view?.showItems(it)

            for (item in it) {
                view?.resetObject(item)
            }
        }
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (isExerciseRunning) {
            when(item){
                is Audio -> {
                    model.playAudio(item, progressBar)
                }
                is Image -> {
                    view?.displayFullScreenImage(item.url)
                }
                else -> {
                    // Tapping an answer adds it to the selection or removes it.
                    if (selectedAnswers.contains(item)) selectedAnswers.remove(item)
                    else selectedAnswers.add(item)
                    view?.setObjectSelected(item, selectedAnswers.contains(item))
                }
            }
        }
    }

    override fun provideSerializedState(): String {
        // Selections are split by type. Any selected object that is neither a CorrectAnswerEx5 nor
        // an IncorrectAnswer is not saved.
        return gson.toJson(Exercise5SavedState(
                selectedAnswers.filterIsInstance(CorrectAnswerEx5::class.java),
                selectedAnswers.filterIsInstance(IncorrectAnswer::class.java)))
    }
}

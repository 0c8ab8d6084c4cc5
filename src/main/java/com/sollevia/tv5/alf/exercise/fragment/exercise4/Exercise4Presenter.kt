/*
 * Runs a matching exercise in which questions, shown in shuffled order, are paired with answers
 * kept in content order: the user selects a question, then an answer. handleResponse builds
 * correctPairs, the reference pairing, then fills the question and answer lists that the view
 * shows. Moves between those lists and pairedItems are driven by clicks and discards. Saved state
 * stores pairs as positions in correctPairs, so handleResponse must run before
 * tryRestoreExerciseState or provideSerializedState. Validation counts a pair as correct when its
 * question and answer share the same content index.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4

import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.extension.isEmptyObject
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItem
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4NotPairedItemListener
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItem
import com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter.Exercise4PairedItemListener
import com.sollevia.tv5.alf.exercise.model.type.Exercise4
import com.sollevia.tv5.alf.exercise.state.Exercise4SavedState
import javax.inject.Inject

class Exercise4Presenter @Inject constructor(val model: Exercise4Model, logger: Logger, val gson: Gson) :
    BaseExercisePresenter<Exercise4Contract.View, Exercise4>(logger, model), Exercise4Contract.Presenter, Exercise4NotPairedItemListener, Exercise4PairedItemListener {

    // region Variables
    private val questionItems = mutableListOf<Exercise4NotPairedItem>()
    private val answerItems = mutableListOf<Exercise4NotPairedItem>()

    private val pairedItems = mutableListOf<Exercise4PairedItem>()

    private val correctPairs = mutableListOf<Exercise4PairedItem>()

    private var selectedQuestion: Exercise4NotPairedItem? = null

    var isCorrectAnswersPreviewEnabled = false
    // endregion

    // region BaseExercisePresenter

    override fun handleResponse() {
        exercise?.let {
            // Only entries whose question and response both parse to non-empty objects are kept; a
            // null content or list returns from handleResponse without showing anything.
            val questionResponses = it.content?.questionResponses?.filterNotNull()?.filter {
                !it.questionParsed.isEmptyObject() && !it.parsedResponse.isEmptyObject()
            } ?: return

            val questions = questionResponses.map { it.questionParsed }.filterNotNull()
            val answers = questionResponses.map { it.parsedResponse }.filterNotNull()

            for (question in questions) {
                // A pair is built only when an answer exists at the question's position. Both
                // items get that position as index and shuffleIndex, and only the answer item has
                // isAnswer set.
                questions.indexOf(question).takeIf { it in 0..(questions.size - 1) && it < answers.size }?.let {
                    correctPairs.add(
                        Exercise4PairedItem(
                            Exercise4NotPairedItem(it, it, false, questions[it]),
                            Exercise4NotPairedItem(it, it, true, answers[it])
                        )
                    )
                }
            }

            // add pairs to items
            questionItems.addAll(correctPairs.map { it.question }.shuffled())
            // Answers stay in content order while questions are shuffled, so the two columns do
            // not line up.
            answerItems.addAll(correctPairs.map { it.answer })

            // Fix for discarded pairs mismatched order
            for (i in 0 until questionItems.size) {
                // shuffleIndex records each question's displayed position so matchingDiscarded can
                // put a returned question back where it was; for example, a shuffled order of
                // content indices 2, 0, 1 gets shuffleIndex 0, 1, 2.
                questionItems[i].shuffleIndex = i
            }
            view?.showQuestions(questionItems, answerItems, pairedItems)
            tryRestoreExerciseState()
        }
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also { exerciseState ->
            try {
                // The saved map goes from a question's position in correctPairs to an answer's
                // position. For example, the entry 0 to 2 pairs the first question with the third
                // answer and removes both from the unpaired lists.
                gson.fromJson(exerciseState.serializedState, Exercise4SavedState::class.java)?.let { state ->
                    state.pairedItems.forEach { pair ->
                        val question = correctPairs.map { it.question }[pair.key]
                        val answer = correctPairs.map { it.answer }[pair.value]

                        pairedItems.add(Exercise4PairedItem(question, answer))

                        questionItems.remove(correctPairs.map { it.question }[pair.key])
                        answerItems.remove(correctPairs.map { it.answer }[pair.value])
                    }
                    view?.showQuestions(questionItems, answerItems, pairedItems)
                }

                if (exerciseState.isValidated) {
                    // Passing true keeps restoration from saving the pager state again.
                    validateButtonClicked(true)
                }

                if (exerciseState.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
        }
    }

    override fun validateButtonClicked(skipStateSaving: Boolean) {
        view?.itemUnselected()

        exercise?.let { exercise ->
            view?.apply {
                // Example: with four questions, three paired and two of those pairs matching by
                // index, the summary shows 2 of 4, since totalCount adds the one unpaired question
                // to the three pairs.
                val goodAnswerCount = pairedItems.count { it.question.index == it.answer.index }
                val totalCount = questionItems.size + pairedItems.size

                displaySummaryView(
                    goodAnswerCount,
                    totalCount,
                    SummaryData(model.correctTitle(exercise).toString(), exercise.goodAnswerTextParsed ?: emptyList(), exercise.isGoodAnswerTextRTL),
                    SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL)
                )
            }

            if (!skipStateSaving) {
                view?.saveExercisePagerState()
            }
        }
    }

    override fun provideSerializedState(): String {
        val pairedItemsIndices = mutableMapOf<Int, Int>()

        pairedItems.forEach {
            // Positions in correctPairs do not depend on the shuffle, so the same numbers rebuild
            // the pairing after handleResponse runs again.
            val questionIndex = correctPairs.map { it.question }.indexOf(it.question)
            val answerIndex = correctPairs.map { it.answer }.indexOf(it.answer)

            pairedItemsIndices[questionIndex] = answerIndex
        }

        // Complex map key serialization writes the map as an array of key and value entries rather
        // than a JSON object with string keys.
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
            .toJson(Exercise4SavedState(pairedItemsIndices))
    }

    override fun resumeButtonClicked() {
        // The preview is turned off first so the user's own lists are shown again before the
        // summary is hidden.
        if (isCorrectAnswersPreviewEnabled) {
            showCorrectAnswersToggled(false)
        }

        view?.quitValidationLaout()
        view?.hideSummaryView()
    }

    override fun showCorrectAnswersToggled(isEnabled: Boolean) {
        if (isEnabled) {
            // The preview displays every correct pair with empty unpaired lists; the user's lists
            // and pairs are left as they were, so turning the preview off restores them.
            view?.showQuestions(emptyList(), emptyList(), correctPairs)
        } else {
            view?.showQuestions(questionItems, answerItems, pairedItems)
        }

        isCorrectAnswersPreviewEnabled = isEnabled

        exercise?.let { exercise ->
            view?.showCorrectAnswers(
                isEnabled,
                SummaryData(model.correctTitle(exercise).toString(), exercise.solutionTextParsed ?: emptyList(), exercise.isSolutionTextRTL),
                SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL)
            )
        }
    }
    // endregion

    // Pairs the selected question with a clicked answer, or selects a clicked question
    override fun ItemSelected(item: Exercise4NotPairedItem, isSelected: Boolean) {
        // Clicking an answer while a question is selected makes a pair. Clicking an answer with
        // nothing selected, or deselecting a question, falls through and clears the selection.
        if (item.isAnswer && selectedQuestion != null) {
            questionItems.remove(selectedQuestion!!)
            answerItems.remove(item)

            pairedItems.add(Exercise4PairedItem(selectedQuestion!!, item))

            view?.refreshLists()
        } else if (!item.isAnswer && isSelected) {

            selectedQuestion = item
            view?.itemSelected()
            return
        }
        selectedQuestion = null
        view?.itemUnselected()
    }

    override fun matchingDiscarded(item: Exercise4PairedItem) {
        pairedItems.remove(item)

        questionItems.add(item.question)
        answerItems.add(item.answer)

        // The returned question goes back to its shuffled position and the answer goes back to
        // content order.
        if (questionItems.size > 1) {
            questionItems.sortBy { it.shuffleIndex }
        }
        if (answerItems.size > 1) {
            answerItems.sortBy { it.index }
        }

        view?.refreshLists()
    }

    override fun AudioClicked(audio: Audio, progressBar: ProgressBar?) {
        // Playback is handed to the model along with the optional progress bar.
        model.playAudio(audio, progressBar)
    }
}

/*
 * Runs one multiple-choice exercise. It builds the question list from the exercise content,
 * records which answer objects the user selects and which positions are highlighted for each
 * question, scores the selections when the user validates, and turns the selections into JSON and
 * back. handleResponse must run first: it fills correctList, and almost every other method looks
 * questions up there. Selections live in selectedAnswers and highlights live in
 * highlightedAnswers, and the view reads both. Saved state records each question's selections as
 * indexes into that question's parsed response.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise3

import android.widget.ProgressBar

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseListener
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.model.type.Exercise3
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise3SavedState

import javax.inject.Inject

class Exercise3Presenter @Inject constructor(
    val model: Exercise3Model,
    logger: Logger,
    val gson: Gson
) : BaseExercisePresenter<Exercise3Contract.View, Exercise3>(logger, model), Exercise3Contract.Presenter,
    QuestionResponseListener, ExerciseObjectListener {

    /**
     * Set only in handleResponse. If questionResponses is null it stays unset, and any later read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var correctList: List<QuestionResponse>

    /**
     * Keys are entries taken from correctList, so lookups depend on QuestionResponse equality.
     * Values hold the selected answer objects in the order they were clicked.
     */
    val selectedAnswers =
        mutableMapOf<QuestionResponse, MutableList<ExerciseObject>>()
    /**
     * A list of pairs, with at most one pair per question, holding that question's unique
     * highlighted positions. Validation replaces it with an empty list.
     */
    private var highlightedAnswers: MutableList<Pair<QuestionResponse, MutableList<Int>>> =
        mutableListOf()

    override fun start(seriesId: String, exerciseId: String) {
        view?.resume()
        super.start(seriesId, exerciseId)
    }

    override fun handleResponse() {
        // With no question responses the method returns at once, so no questions are shown and no
        // state is restored.
        exercise?.content?.questionResponses
            ?.run {
                correctList = model.getItems(this)
            } ?: return

        // The view gets a shuffled copy while correctList keeps the model's order. Restoring runs
        // after the questions are shown, so the view can reflect the restored selections.
        view?.showQuestions(correctList.shuffled())
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also {
            try {
                val gsonState: Exercise3SavedState? = gson.fromJson(it.serializedState, Exercise3SavedState::class.java)
                // Each saved question is matched to the first response with an equal question, and
                // its indexes are mapped back to answer objects. For example, saved indexes [0, 2]
                // select the objects at positions 0 and 2. An index outside the list throws, which
                // reaches the catch below.
                gsonState?.selectedAnswers?.forEach { entry ->
                    correctList.filter { response -> response.question == entry.key }.firstOrNull()?.let { response ->
                        selectedAnswers[response] = entry.value.mapNotNull { answerIndex -> response.parsedResponse?.get(answerIndex) }.toMutableList()
                    }
                }
                if (it.isValidated) {
                    // Passing skipStateSaving stops a restore from writing the pager state again
                    // at once.
                    validateButtonClicked(skipStateSaving = true)
                }
                if (it.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                // Any error in parsing or rebuilding goes to the view. Selections restored before
                // the error stay in place.
                view?.displayStateRestorationError(e)
            }
        }
    }

    override fun answerClicked(
        answer: ExerciseObject,
        question: List<*>?,
        isMultiChoice: Boolean,
        enableResultMode: Boolean
    ) {
        if (enableResultMode) view?.enableResultMode()

        val questionResponse = getQuestionResponse(answer, question)
        questionResponse?.let {
            // A selection list is created on the first click for a question.
            if (selectedAnswers[questionResponse] == null)
                selectedAnswers[questionResponse] = mutableListOf()

            // Clicking an answer that is already selected removes it and stops. Under single
            // choice, clicking the current answer again therefore leaves nothing selected.
            if (selectedAnswers[questionResponse]!!.contains(answer)) {
                selectedAnswers[questionResponse]!!.remove(answer)
                return
            }

            if (!isMultiChoice)
                // Under single choice the earlier answer is replaced: [A] plus a click on B gives
                // [B], while multi choice gives [A, B].
                selectedAnswers[questionResponse]!!.clear()

            selectedAnswers[questionResponse]!!.add(answer)
        }
    }

    /**
     * A response matches only if it contains the answer and its question equals the one given. If
     * nothing matches, the callers ignore the event.
     */
    private fun getQuestionResponse(
        answer: ExerciseObject,
        question: List<*>?
    ): QuestionResponse? =
        correctList.filter { response -> response.parsedResponse?.contains(answer) == true }
            .firstOrNull { response -> response.question == question }

    override fun addHighlightedAnswer(
        answer: ExerciseObject,
        position: Int,
        question: List<*>?
    ) {
        val questionResponse = getQuestionResponse(answer, question)

        questionResponse?.also {
            val result = highlightedAnswers.firstOrNull { response -> response.first == it }

            if (result == null) {
                highlightedAnswers.add(Pair(it, mutableListOf(position)))
            } else {
                // The check keeps positions unique, so highlighting the same position twice stores
                // it once.
                if (!result.second.contains(position))
                    result.second.add(position)
            }
        }
    }

    override fun removeHighlightedAnswer(
        answer: ExerciseObject,
        position: Int,
        question: List<*>?
    ) {
        val questionResponse = getQuestionResponse(answer, question)

        questionResponse?.let {
            val result = highlightedAnswers.firstOrNull { it.first == questionResponse }

            if (result != null && result.second.contains(position))
                result.second.remove(position)
        }
    }

    override fun clearHighlightedAnswers(
        answer: ExerciseObject,
        question: List<*>?
    ) {
        val questionResponse = getQuestionResponse(answer, question)

        questionResponse?.let {
            highlightedAnswers.removeAll { response -> response.first == questionResponse }
        }
    }

    /**
     * Returns the live list itself. Validation swaps in a new list, so a reference held from
     * before will not see later changes.
     */
    override fun getHighlightedAnswer(): List<Pair<QuestionResponse, List<Int>>> {
        return highlightedAnswers
    }

    override fun getSelectedAnswer(question: QuestionResponse): List<ExerciseObject> {
        return selectedAnswers[question] ?: emptyList()
    }

    /**
     * Correct and incorrect answers are told apart only by the subtype of each answer object.
     */
    override fun getCorrectAnswers(question: QuestionResponse): List<ExerciseObject> {
        return getQuestion(question)?.filter { it is CorrectAnswer }
            ?: emptyList()
    }

    override fun getInCorrectAnswers(question: QuestionResponse): List<ExerciseObject> {
        return getQuestion(question)?.filter { it is IncorrectAnswer }
            ?: emptyList()
    }

    private fun getQuestion(question: QuestionResponse): List<ExerciseObject>? =
        correctList.filter { it == question }.firstOrNull()?.parsedResponse

    override fun audioItemClicked(audio: Audio, progressBar: ProgressBar?) {
        model.playAudio(audio, progressBar)
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio) {
            audioItemClicked(item, progressBar)
        }

        if (item is Image) {
            view?.displayFullScreenImage(item.url)
        }
    }

    override fun validateButtonClicked(skipStateSaving: Boolean) {
        // A question scores only if its selection holds exactly the correct answers. If the
        // correct answers are {A, C}, then {A, C} scores, {A, C, D} fails the size check and {A}
        // fails containsAll. A question with no CorrectAnswer and no selection also scores.
        val questionCount = correctList.size
        exercise?.let {
            var correctCount = 0
            correctList.forEach { question ->
                val selectedAnswer = getSelectedAnswer(question)
                val correctAnswers = getCorrectAnswers(question)

                if (
                    selectedAnswer.containsAll(correctAnswers)
                    && selectedAnswer.size == correctAnswers.size
                    )
                    correctCount++
            }


            // Editing is locked only when every question is correct, so a partial score can still
            // be changed and validated again.
            if (questionCount == correctCount) {
                view?.disableEditing()
            }
            // Highlights are dropped before the summary is shown.
            highlightedAnswers = mutableListOf()
            view?.apply {
                displaySummaryView(correctCount, questionCount,
                    SummaryData(
                        model.correctTitle(it).toString(),
                        it.goodAnswerTextParsed ?: emptyList(),
                        it.isGoodAnswerTextRTL
                    ),
                    SummaryData(
                        model.incorrectTitle(it).toString(),
                        it.badAnswerTextParsed ?: emptyList(),
                        it.isBadAnswerTextRTL
                    )
                )
            }
            if (!skipStateSaving) {
                // During a restore this step is skipped; a normal click saves the pager state
                // after the summary is shown.
                view?.saveExercisePagerState()
            }
        }
    }

    override fun showCorrectAnswersClicked(isEnabled: Boolean) {
        exercise?.let {
            // Uses the solution text for the correct side and the wrong-answer text for the other
            // side.
            view?.showCorrectAnswers(
                isEnabled,
                SummaryData(
                    model.correctTitle(it).toString(),
                    it.solutionTextParsed ?: emptyList(),
                    it.isSolutionTextRTL
                ),
                SummaryData(
                    model.incorrectTitle(it).toString(),
                    it.badAnswerTextParsed ?: emptyList(),
                    it.isBadAnswerTextRTL
                )
            )
        }
    }

    override fun resumeClicked() {
        view?.resume()
    }

    // Selected answers are stored as indexes into each question's parsed response, keyed by the question.
    override fun provideSerializedState(): String {
        val gsonState = Exercise3SavedState(
            selectedAnswers.entries.associate { entry ->
                entry.key.question to entry.value.mapNotNull { answer -> correctList.filter { response -> response == entry.key }.firstOrNull()?.parsedResponse?.indexOf(answer) }
            }
        )
        // Map keys are whole question objects, so complex map key serialization writes each entry
        // as a key and value pair rather than a string key. The injected gson only reads this JSON
        // back.
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create().toJson(gsonState)
    }
}

/*
 * Runs a question-and-answer exercise in which each question response carries a parsed list of
 * exercise objects, some typed as correct and some as incorrect. Answer clicks from the view
 * toggle entries in selectedAnswers, and highlight callbacks separately track item positions per
 * question. Validation compares each question's selection with its correct objects and passes the
 * counts and summary texts to the view. State is saved as Gson JSON of answer positions keyed by
 * question, and it is restored only after the questions have been shown.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise9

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
import com.sollevia.tv5.alf.exercise.model.type.Exercise9
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise9SavedState
import javax.inject.Inject

class Exercise9Presenter @Inject constructor(
    val model: Exercise9Model,
    logger: Logger,
    val gson: Gson) :
    BaseExercisePresenter<Exercise9Contract.View, Exercise9>(logger, model),
    Exercise9Contract.Presenter, QuestionResponseListener, ExerciseObjectListener {
    /**
     * Keyed by the live QuestionResponse objects from the exercise, so lookups rely on their
     * equality; each list holds the chosen ExerciseObject instances.
     */
    val selectedAnswers = mutableMapOf<QuestionResponse, MutableList<ExerciseObject>>()
    /**
     * Highlighted item positions per question, kept as pairs in a list; validation replaces the
     * whole list.
     */
    private var highlightedAnswers = mutableListOf<Pair<QuestionResponse, MutableList<Int>>>()

    override fun start(seriesId: String, exerciseId: String) {
        view?.resume()
        super.start(seriesId, exerciseId)
    }

    override fun handleResponse() {
        exercise?.content?.questionResponses?.let {
            val questions = getItems(it)
            view?.showQuestions(questions)

            // Restoring runs after the questions reach the view, so a restored validation or
            // toggle acts on questions that are already displayed.
            tryRestoreExerciseState()
        }
    }

    private fun tryRestoreExerciseState() {
        val savedState = exerciseState

        if (savedState != null) {
            try {
                val originalState = gson.fromJson(savedState.serializedState, Exercise9SavedState::class.java)

                // Saved questions are matched back to current ones by their question list; saved
                // questions with no match are skipped.
                originalState?.selectedAnswers?.forEach { (questionResponse, answersPosition) ->
                    exercise?.content?.questionResponses?.firstOrNull { it?.question == questionResponse }?.let {
                        // A position outside the parsed list throws from get, and the catch below
                        // turns that into a restoration error on the view.
                        selectedAnswers[it] = answersPosition.mapNotNull { i -> it.parsedResponse?.get(i) }.toMutableList()
                    }
                }

                if (savedState.isValidated) {
                    // Passing true skips saveExercisePagerState, so restoring does not save the
                    // state again.
                    validateButtonClicked(true)
                }

                if (savedState.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
        }
    }

    private fun getItems(items: List<QuestionResponse?>): List<QuestionResponse> = items.filterNotNull()

    /**
     * Clicking a selected answer removes it; otherwise single choice replaces the selection.
     * Example: with A selected, clicking B gives [B], and clicking B again gives [].
     */
    override fun answerClicked(answer: ExerciseObject, question: List<*>?, isMultiChoice: Boolean, enableResultMode: Boolean) {
        if (enableResultMode) {
            view?.enableResultMode()
        }

        // An answer that belongs to no question with this question list is ignored.
        val questionResponse = getQuestionResponse(answer, question) ?: return

        if (selectedAnswers[questionResponse] == null) {
            selectedAnswers[questionResponse] = mutableListOf()
        }

        val selectedAnswersandId = selectedAnswers[questionResponse] ?: return

        if (selectedAnswersandId.contains(answer)) {
            selectedAnswersandId.remove(answer)
            return
        }

        if (!isMultiChoice) {
            selectedAnswersandId.clear()
        }

        selectedAnswersandId.add(answer)
    }

    /**
     * A match needs both conditions: the answer is in the question's parsed response and the
     * question list is equal.
     */
    private fun getQuestionResponse(answer: ExerciseObject, question: List<*>?): QuestionResponse? {
        return exercise?.content?.questionResponses?.filter {
            it?.parsedResponse?.contains(answer) == true
        }?.firstOrNull { it?.question == question }
    }

    /**
     * Positions are added only once per question, so repeated highlight calls do not duplicate
     * them.
     */
    override fun addHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {
        val questionResponse = getQuestionResponse(answer, question) ?: return

        val highlightedImagesForQuestion = highlightedAnswers.firstOrNull { it.first == questionResponse }

        if (highlightedImagesForQuestion == null) {
            highlightedAnswers.add(Pair(questionResponse, mutableListOf(position)))
        } else if (!highlightedImagesForQuestion.second.contains(position)) {
            highlightedImagesForQuestion.second.add(position)
        }
    }

    override fun removeHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {
        val questionResponse = getQuestionResponse(answer, question) ?: return

        val positions = highlightedAnswers.firstOrNull { it.first == questionResponse }

        if (positions != null && positions.second.contains(position)) {
            positions.second.remove(position)
        }
    }

    /**
     * Drops every highlighted position for the matched question; nothing changes if no question
     * matches.
     */
    override fun clearHighlightedAnswers(answer: ExerciseObject, question: List<*>?) {
        val questionResponse = getQuestionResponse(answer, question)

        questionResponse?.let {
            highlightedAnswers.removeAll { pair -> pair.first == questionResponse }
        }
    }

    /**
     * Returns the live list, so callers see later additions until validation replaces it.
     */
    override fun getHighlightedAnswer(): List<Pair<QuestionResponse, List<Int>>> = highlightedAnswers

    override fun getSelectedAnswer(question: QuestionResponse): List<ExerciseObject> = selectedAnswers[question] ?: emptyList()

    /**
     * Correctness is decided only by the object's type within the question's parsed response.
     */
    override fun getCorrectAnswers(question: QuestionResponse): List<ExerciseObject> {
        return getQuestion(question)?.filterIsInstance<CorrectAnswer>() ?: emptyList()
    }

    override fun getInCorrectAnswers(question: QuestionResponse): List<ExerciseObject> {
        return getQuestion(question)?.filterIsInstance<IncorrectAnswer>() ?: emptyList()
    }

    private fun getQuestion(question: QuestionResponse): List<ExerciseObject>? {
        return exercise?.content?.questionResponses?.firstOrNull { it == question }?.parsedResponse
    }

    override fun audioItemClicked(audio: Audio, progressBar: ProgressBar?) {
        model.playAudio(audio, progressBar)
    }

    /**
     * Item types other than Audio and Image are ignored.
     */
    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        when (item) {
            is Audio -> model.playAudio(item, progressBar)
            is Image -> view?.displayFullScreenImage(item.url)
        }
    }

    /**
     * A question counts as correct only when the selection equals the correct set, in any order.
     * Example: correct {A,B}, selected [B,A] counts, and [A,B,C] fails the size check.
     */
    override fun validateButtonClicked(skipStateSaving: Boolean) {
        val currentExercise = exercise ?: return
        // Null entries still count toward the total but are never counted correct.
        val totalCount = currentExercise.content?.questionResponses?.size ?: 0

        var correctCount = 0

        currentExercise.content?.questionResponses?.forEach { quest ->
            if (quest == null) return@forEach
            val selected = getSelectedAnswer(quest)
            val correct = getCorrectAnswers(quest)

            if (selected.containsAll(correct) && (selected.size == correct.size)) {
                correctCount++
            }
        }

        // Editing is locked only when every question is answered correctly, so partial results
        // stay editable.
        if (totalCount == correctCount) {
            view?.disableEditing()
        }

        // Highlights are discarded on every validation, including one triggered during restore.
        highlightedAnswers = mutableListOf()

        view?.displaySummaryView(
            correctCount,
            totalCount,
            SummaryData(model.correctTitle(currentExercise).toString(), currentExercise.goodAnswerTextParsed
                    ?: emptyList(), currentExercise.isGoodAnswerTextRTL),
            SummaryData(model.incorrectTitle(currentExercise).toString(), currentExercise.badAnswerTextParsed
                    ?: emptyList(), currentExercise.isBadAnswerTextRTL))

        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    override fun showCorrectAnswersClicked(isEnabled: Boolean) {
        val currentExercise = exercise ?: return

        view?.showCorrectAnswers(
            isEnabled,
            SummaryData(model.correctTitle(currentExercise).toString(), currentExercise.solutionTextParsed
                    ?: emptyList(), currentExercise.isSolutionTextRTL),
            SummaryData(model.incorrectTitle(currentExercise).toString(), currentExercise.badAnswerTextParsed
                    ?: emptyList(), currentExercise.isBadAnswerTextRTL))
    }

    override fun resumeClicked() {
        view?.resume()
    }

    override fun provideSerializedState(): String {
        // Selected answers are stored as their positions in the parsed response, keyed by question
        val serializableSelectedAnswers = selectedAnswers.mapValues { entry ->
            entry.value.mapNotNull { exercise?.content?.questionResponses?.firstOrNull { it == entry.key }?.parsedResponse?.indexOf(it) }
        }.mapKeys { it.key.question }

        val state = Exercise9SavedState(serializableSelectedAnswers as Map<List<*>, List<Int>>)

        // Map keys are lists, so complex-key serialization writes the map as key-value pairs
        // instead of turning each key into a string.
        val gsonBuilder = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()

        return gsonBuilder.toJson(state)
    }
}

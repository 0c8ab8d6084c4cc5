/*
 * Runs a question-and-answer exercise on top of the base exercise presenter. Once the exercise
 * content has loaded, handleResponse shows the non-null question responses and restores any saved
 * progress. Answer clicks record the chosen objects per question in selectedAnswers, and highlight
 * callbacks track item positions per question. Validation counts the questions whose selection
 * exactly matches the correct answers, then shows a summary. provideSerializedState turns
 * selections into per-question index lists for JSON, which tryRestoreExerciseState maps back
 * against the same parsed responses, so both depend on the content keeping its order.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise1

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
import com.sollevia.tv5.alf.exercise.model.type.Exercise1
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise1SavedState
import javax.inject.Inject

class Exercise1Presenter
@Inject constructor(val model: Exercise1Model, logger: Logger, val gson: Gson) :
                                                                               BaseExercisePresenter<Exercise1Contract.View, Exercise1>(logger, model),
                                                                               Exercise1Contract.Presenter,
                                                                               QuestionResponseListener,
                                                                               ExerciseObjectListener {

    // Keys are QuestionResponse instances from the current content, so lookups depend on
    // QuestionResponse equality; each value keeps the chosen objects in click order.
    var selectedAnswers: MutableMap<QuestionResponse, MutableList<ExerciseObject>> = mutableMapOf()
    // Holds at most one pair per question, because addHighlightedAnswer extends an existing pair
    // instead of adding another; validation empties the whole list.
    private var highlightedAnswers: MutableList<Pair<QuestionResponse, MutableList<Int>>> = mutableListOf()

    override fun start(seriesId: String, exerciseId: String) {
        view?.resume()
        super.start(seriesId, exerciseId)
    }

    override fun handleResponse() {
        exercise?.content?.questionResponses
                ?.let { questionResponses ->
                    view?.showQuestions(getItems(questionResponses))
                    // Restoration runs only when the content has question responses, and only
                    // after they have been handed to the view, so a restored validation or
                    // correct-answers toggle acts on displayed questions.
                    tryRestoreExerciseState()
                }

    }

    private fun tryRestoreExerciseState() {

        // Without saved state the exercise starts with no selections.
        val exerciseState = exerciseState ?: return

        try {
            gson.fromJson(exerciseState.serializedState, Exercise1SavedState::class.java)?.apply {
                // The saved map pairs question content with answer indices, and each index is
                // resolved back through parsedResponse; for example, saved indices [0, 2] become
                // [parsed[0], parsed[2]]. Saved questions with no matching current question are
                // skipped. An index outside the list throws, which ends up in the catch below.
                selectedAnswers?.forEach { selectedAnswer ->
                    exercise?.content?.questionResponses
                            ?.filter { it?.question == selectedAnswer.key }
                            ?.firstOrNull()
                            ?.let { questionResponse ->
                                this@Exercise1Presenter.selectedAnswers[questionResponse] = selectedAnswer.value
                                        .mapNotNull { questionResponse.parsedResponse?.get(it) }
                                        .toMutableList()
                            }
                }
            }

            if (exerciseState.isValidated) {
                // Passing true redisplays the summary without saving the pager state again during
                // restoration.
                validateButtonClicked(true)
            }

            if (exerciseState.isShowingCorrectAnswers) {
                view?.forceShowCorrectResponsesToggle()
            }
        } catch (e: Exception) {
            // Any parsing or lookup failure is reported to the view, and selections already
            // applied before the failure stay in place.
            view?.displayStateRestorationError(e)
        }
    }

    private fun getItems(it: List<QuestionResponse?>) = it.filterNotNull()
            .toList()

    // Toggles one answer for its question. With single choice and [A] selected, clicking B gives
    // [B], and clicking B again gives []. With multiple choice, [A] plus a click on B gives [A,
    // B].
    override fun answerClicked(answer: ExerciseObject, question: List<*>?, isMultiChoice: Boolean, enableResultMode: Boolean) {
        if (enableResultMode) {
            view?.enableResultMode()
        }

        // Clicks on an answer that cannot be matched to a question response are ignored.
        val questionResponse = getQuestionResponse(answer, question) ?: return

        if (selectedAnswers[questionResponse] == null) {
            selectedAnswers[questionResponse] = mutableListOf()
        }
        selectedAnswers[questionResponse]!!
                .apply {
                    when {
                        contains(answer) -> remove(answer)
                        !isMultiChoice   -> clear().also { add(answer) }
                        else             -> add(answer)
                    }
                }
    }

    // Records a highlighted position for the answer's question, never twice for the same position.
    override fun addHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {

        val questionResponse = getQuestionResponse(answer, question) ?: return

        when (val highlightedQuestions = highlightedAnswers.firstOrNull { it.first == questionResponse }) {
            null -> highlightedAnswers.add(questionResponse to mutableListOf(position))
            else ->
                if (!highlightedQuestions.second.contains(position)) {
                    highlightedQuestions.second.add(position)
                }
        }
    }

    // Picks the first non-null response whose parsed answers contain this answer and whose
    // question equals the given one. The result is null before the exercise loads or when nothing
    // matches.
    private fun getQuestionResponse(answer: ExerciseObject, question: List<*>?): QuestionResponse? =
            exercise?.content?.questionResponses
                    ?.filterNotNull()
                    ?.filter { questionRes ->
                        questionRes.parsedResponse?.contains(answer) == true
                    }
                    ?.find {
                        it.question == question
                    }

    override fun removeHighlightedAnswer(answer: ExerciseObject, position: Int, question: List<*>?) {

        val questionResponse = getQuestionResponse(answer, question) ?: return

        when (val highlightedQuestions = highlightedAnswers.firstOrNull { it.first == questionResponse }) {
            null -> Unit
            else ->
                if (highlightedQuestions.second.contains(position)) {
                    // This removes the position value itself, not the element at that index. The
                    // pair stays in the list even once its positions are empty; only
                    // clearHighlightedAnswers drops it.
                    highlightedQuestions.second.remove(position)
                }
        }
    }

    override fun clearHighlightedAnswers(answer: ExerciseObject, question: List<*>?) {
        val questionResponse = getQuestionResponse(answer, question) ?: return
        highlightedAnswers.removeAll { it.first == questionResponse }
    }

    override fun getSelectedAnswer(question: QuestionResponse): List<ExerciseObject> = selectedAnswers[question] ?: emptyList()

    override fun getHighlightedAnswer(): List<Pair<QuestionResponse, List<Int>>> = highlightedAnswers

    // Correct answers are the objects in the question's parsed response that are CorrectAnswer
    // instances; the incorrect ones are found the same way with IncorrectAnswer.
    override fun getCorrectAnswers(question: QuestionResponse): List<ExerciseObject> = getQuestion(question)
            ?.filterIsInstance<CorrectAnswer>() ?: emptyList()

    override fun getInCorrectAnswers(question: QuestionResponse): List<ExerciseObject> = getQuestion(question)
            ?.filterIsInstance<IncorrectAnswer>() ?: emptyList()

    // Matches by equality against the current content and yields null when the question is absent,
    // which the callers above turn into an empty list.
    private fun getQuestion(question: QuestionResponse): List<ExerciseObject>? = exercise?.content?.questionResponses
            ?.firstOrNull { it == question }
            ?.parsedResponse

    override fun audioItemClicked(audio: Audio, progressBar: ProgressBar?) {
        model.playAudio(audio, progressBar)
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        // The two checks are independent, so an item is routed by its runtime type, and any other
        // type is ignored.
        if (item is Audio) audioItemClicked(item, progressBar)
        if (item is Image) view?.displayFullScreenImage(item.url)
    }

    override fun validateButtonClicked(skipStateSaving: Boolean) {

        // The total counts every entry in the response list.
        val size = exercise?.content?.questionResponses?.size ?: 0

        val exercise = exercise ?: return

        val correctCount = exercise.content?.questionResponses
                ?.filterNotNull()
                ?.fold(0,
                       operation = { acc, questionResponse ->

                           val selectedAnswer = getSelectedAnswer(questionResponse)
                           val correctAnswers = getCorrectAnswers(questionResponse)

                           when {
                               // A question counts only when the selection holds exactly the
                               // correct answers in any order. Selected [B, A] against correct [A,
                               // B] counts, but [A, B, C] does not. A question with no correct
                               // answers counts when nothing is selected.
                               selectedAnswer.containsAll(correctAnswers) && selectedAnswer.size == correctAnswers.size -> acc + 1
                               else                                                                                     -> acc
                           }
                       })
                ?: 0

        // Editing is locked only when every question was answered correctly; otherwise the user
        // can still change answers after seeing the summary.
        if (size == correctCount) {
            view?.disableEditing()
        }
        // Highlights are discarded on every validation, including the one replayed during
        // restoration.
        highlightedAnswers = ArrayList()
        view?.displaySummaryView(correctCount,
                                 size,
                                 SummaryData(
                                         model.correctTitle(exercise).toString(),
                                         exercise.goodAnswerTextParsed ?: emptyList(),
                                         exercise.isGoodAnswerTextRTL
                                 ),
                                 SummaryData(
                                         model.incorrectTitle(exercise).toString(),
                                         exercise.badAnswerTextParsed ?: emptyList(),
                                         exercise.isBadAnswerTextRTL
                                 ))

        // State is saved only for validations the user starts.
        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    // Unlike the validation summary, the correct side here carries the solution text rather than
    // the good-answer text.
    override fun showCorrectAnswersClicked(isEnabled: Boolean) {
        exercise?.let { exercise ->
            view?.showCorrectAnswers(isEnabled,
                                     SummaryData(model.correctTitle(exercise).toString(),
                                                 exercise.solutionTextParsed ?: emptyList(),
                                                 exercise.isSolutionTextRTL),
                                     SummaryData(
                                             model.incorrectTitle(exercise).toString(),
                                             exercise.badAnswerTextParsed ?: emptyList(),
                                             exercise.isBadAnswerTextRTL
                                     ))
        }
    }

    // Asks the view to resume, as start does before delegating to the base presenter.
    override fun resumeClicked() {
        view?.resume()
    }

    // Selected answers are stored as their indices in the question's parsed response, keyed by the question
    override fun provideSerializedState() =
            selectedAnswers.mapValues { selected ->

                selected.value.mapNotNull { answer ->
                    exercise?.content?.questionResponses
                            ?.filter { it == selected.key }
                            ?.firstOrNull()
                            ?.parsedResponse
                            ?.indexOf(answer)
                }
            }
                    .mapKeys { selected ->
                        selected.key.question
                    }
                    .let { keyDisplayBeans ->
                        GsonBuilder().enableComplexMapKeySerialization()
                                .setPrettyPrinting()
                                .create()
                                .toJson(Exercise1SavedState(keyDisplayBeans))
                    }

}

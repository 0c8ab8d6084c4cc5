/*
 * Runs a letter-grid exercise: once the exercise response is loaded, handleResponse shows the grid
 * and the questions and then restores any saved selections from JSON state. validate compares each
 * answer the view returns with the expected direction, position and text (ignoring case), marks
 * each question, shows a summary and may save pager state. provideSerializedState writes the JSON
 * that tryRestoreExerciseState later reads, keyed by question number, so both depend on the same
 * Exercise15SavedState shape.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise15

import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise15
import com.sollevia.tv5.alf.exercise.model.type.Exercise15ParsedQuestion
import com.sollevia.tv5.alf.exercise.state.Exercise15SavedState
import com.sollevia.tv5.alf.exercise.state.UserPickedText
import java.util.Locale
import javax.inject.Inject

class Exercise15Presenter @Inject constructor(logger: Logger,
                                              val model: Exercise15Model,
                                              val gson: Gson) : BaseExercisePresenter<Exercise15Contract.View, Exercise15>(logger, model),
    Exercise15Contract.Presenter {

    /**
     * Nothing is shown unless parsed questions and a grid size are both present; the grid width
     * becomes the column limit for display.
     */
    override fun handleResponse() {
        exercise?.let { exercise ->
            exercise.parsed?.let { parsed ->
                exercise.content?.gridSize?.let { gridDimensions ->
                    showLettersGrid(gridDimensions.width, parsed)
                    view?.displayQuestions(parsed)
                    // Restoration runs after the questions are displayed, so the grid can be
                    // redrawn with the restored selections.
                    tryRestoreExerciseState(gridDimensions.width, parsed)
                }
            }
        }
    }

    private fun tryRestoreExerciseState(maxCols: Int, questionList: List<Exercise15ParsedQuestion>) {
        exerciseState?.also { json ->
            try {
                // If parsing yields null, no answers are restored, but the validated and
                // correct-answers flags below are still applied.
                gson.fromJson(json.serializedState, Exercise15SavedState::class.java)?.let { savedState ->
                    questionList.forEach { question ->
                        savedState.selectedAnswers?.get(question.questionNumber)?.let { answer ->
                            question.startPosition = answer.start
                            question.endPosition = answer.end
                            question.userPosition = answer.position
                            question.userDirection = answer.direction
                            // A saved null text becomes an empty string, so validate always has a
                            // non-null string to compare.
                            question.userText = answer.text ?: ""
                        }
                    }
                    showLettersGrid(maxCols, questionList)
                }
                if (json.isValidated) {
                    // Passing true re-scores the restored answers without saving the pager state
                    // again.
                    validate(true)
                }
                if (json.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (exception: Exception) {
                // Any failure while parsing or applying the saved state goes to the view instead
                // of propagating.
                view?.displayStateRestorationError(exception)
            }
        }
    }

    private fun showLettersGrid(maxCols: Int, questionList: List<Exercise15ParsedQuestion>) {
        // Width is the length of the first row, so the grid needs at least one row.
        exercise?.content?.grid?.let { lettersGrid ->
            //Width of the letters grid
            val width = lettersGrid[0].length
            //Height of the letters grid
            val height = lettersGrid.size

            view?.displayLetterGrid(lettersGrid, questionList, width, height, maxCols)
        }
    }

    /**
     * The total is the parsed question count, and each answer from the view counts as either
     * correct or wrong. For example, 5 answers of which 3 match give selectedAnswers 3 and
     * wrongAnswers 2.
     */
    override fun validate(skipStateSaving: Boolean) {
        exercise?.let { exercise ->
            exercise.parsed?.let { parsed ->
                val totalCorrectAnswers = parsed.size
                var selectedAnswers = 0
                var wrongAnswers = 0

                // Needs an attached view; if the view or its answer list is null, this throws.
                view?.getUserAnswer()!!.forEach { question ->
                    val correct = question.userDirection != null &&
                            question.userDirection == question.direction &&
                            question.userPosition != null &&
                            question.userPosition == question.position &&
                            question.userText.lowercase(Locale.getDefault()) == question.value.lowercase(Locale.getDefault())

                    if (correct) {
                        selectedAnswers++
                    } else {
                        wrongAnswers++
                    }

                    // Question numbers start at 1 and status indices at 0, so question 1 updates
                    // index 0.
                    view?.updateCorrectQuestionStatus(question.questionNumber - 1, correct)
                }

                view?.displayQuestionsValidationStatus()

                // Missing parsed good or bad answer texts become empty lists in the summaries.
                view?.displaySummaryView(selectedAnswers, wrongAnswers, totalCorrectAnswers,
                        SummaryData(model.correctTitle(exercise).toString(), exercise.goodAnswerTextParsed ?: emptyList(), exercise.isGoodAnswerTextRTL),
                        SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL))

                if (!skipStateSaving) {
                    // Skipped when validate runs during state restoration.
                    view?.saveExercisePagerState()
                }
            }
        }
    }

    override fun resume() {
        view?.resumeExercise()
    }

    override fun showCorrectAnswersClicked(isEnabled: Boolean) {
        exercise?.let { exercise ->
            view?.showCorrectAnswers(isEnabled,
                    SummaryData(model.correctTitle(exercise).toString(), exercise.solutionTextParsed ?: emptyList(), exercise.isSolutionTextRTL),
                    SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL))
        }
    }

    override fun provideSerializedState(): String {
        // Answers are keyed by question number, so a repeated number keeps only the last answer.
        val map = HashMap<Int, UserPickedText>()
        view?.getUserAnswer()?.forEach {
            map[it.questionNumber] = UserPickedText(it.startPosition, it.endPosition, it.userPosition, it.userDirection, it.userText)
        }

        // Without an attached view, this still returns JSON, holding an empty map.
        return gson.toJson(Exercise15SavedState(map))
    }
}

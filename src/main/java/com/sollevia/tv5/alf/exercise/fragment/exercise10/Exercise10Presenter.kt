/*
 * Drives the exercise between parsed question data and the view. Questions go to the view first,
 * and saved answers are applied only after the view reports its boxes are drawn. Validation
 * compares each typed answer with the question text and reports correct, accent-only and incorrect
 * counts. The answers are saved as JSON keyed by question number, and restoration reads the same
 * format back.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10

import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise10
import com.sollevia.tv5.alf.exercise.state.Exercise10SavedState
import java.util.HashMap
import javax.inject.Inject

class Exercise10Presenter @Inject constructor(
    logger: Logger,
    val model: Exercise10Model,
    val gson: Gson
) : BaseExercisePresenter<Exercise10Contract.View, Exercise10>(logger, model), Exercise10Contract.Presenter {

    override fun handleResponse() {
        exercise?.parsed?.let { questions ->
            val width = exercise?.content?.gridSize?.width ?: 1
            val height = exercise?.content?.gridSize?.height ?: 1
            view?.displayQuestionBoxes(questions, width, height)
            view?.displayQuestions(questions)
        }
    }

    override fun boxesDrawn() {
        // Restoring here rather than in handleResponse means answers are written only after the
        // view reports the boxes drawn.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        exerciseState?.also { state ->
            try {
                // The JSON comes from provideSerializedState, and any parse or restore failure
                // goes to the catch below.
                val savedState = gson.fromJson(state.serializedState, Exercise10SavedState::class.java)
                savedState?.let {
                    // Questions with no saved answer keep whatever the view already holds.
                    exercise?.parsed?.forEach { question ->
                        (savedState.userPickedAnswers[question.questionNumber])?.let { userAnswer ->
                            view?.setUserAnswers(question, userAnswer)
                        }
                    }
                }

                // Handle Validated state
                if (state.isValidated) {
                    // Skipping the save stops a restore from writing the state straight back.
                    validate(skipStateSaving = true)
                }

                // Handle right/wrong answer toggle state
                if (state.isShowingCorrectAnswers) {
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
        }
    }

    override fun validate(skipStateSaving: Boolean) {
        // With no parsed questions, nothing is shown and nothing is saved.
        val questions = exercise?.parsed ?: return

        val questionCount = questions.size

        var correctAnswersCount = 0
        var accentErrorCount = 0

        questions.forEach { question ->

            val userAnswer = view?.getUserAnswer(question) ?: ""

            // An exact, case-sensitive match counts as correct, and the accent check runs only
            // when this fails.
            if (userAnswer == question.text) {
                correctAnswersCount++
            } else if (model.stripFrenchTags(userAnswer) == model.stripFrenchTags(question.text)) {
                accentErrorCount++
            }
        }

        view?.displayQuestionsValidationStatus()

        // Incorrect is the remainder: with 10 questions, 6 exact and 2 accent errors,
        // incorrectCount is 10 - 6 - 2 = 2.
        exercise?.let { exercise ->

            view?.displaySummaryView(
                correctCount = correctAnswersCount,
                incorrectCount = questionCount - correctAnswersCount - accentErrorCount,
                badlyAccentedWordsCount = accentErrorCount,
                totalCorrectAnswers = questionCount,
                correctSummary = SummaryData(
                    title = model.correctTitle(exercise).toString(),
                    text = exercise.goodAnswerTextParsed.orEmpty(),
                    isRTL = exercise.isGoodAnswerTextRTL
                ),
                incorrectSummary = SummaryData(
                    title = model.incorrectTitle(exercise).toString(),
                    text = exercise.badAnswerTextParsed.orEmpty(),
                    isRTL = exercise.isBadAnswerTextRTL
                )
            )
        }

        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    /**
     * The correct panel shows the solution text, not the good-answer text used by validate. The
     * incorrect panel uses the same bad-answer text as validate.
     */
    override fun showCorrectAnswersClicked(isEnabled: Boolean) {
        exercise?.let { exercise ->
            view?.showCorrectAnswers(
                isEnabled,
                SummaryData(
                    title = model.correctTitle(exercise).toString(),
                    text = exercise.solutionTextParsed.orEmpty(),
                    isRTL = exercise.isSolutionTextRTL
                ),
                SummaryData(
                    title = model.incorrectTitle(exercise).toString(),
                    text = exercise.badAnswerTextParsed.orEmpty(),
                    isRTL = exercise.isBadAnswerTextRTL
                )
            )
        }
    }

    override fun resume() {
        view?.resumeExercise()
    }

    override fun provideSerializedState(): String {

        // Answers are keyed by questionNumber, so two questions sharing a number keep only the
        // later answer.
        val resultHash = HashMap<Int, String>()
        exercise?.parsed?.forEach { question ->
            resultHash[question.questionNumber] = view?.getUserAnswer(question) ?: ""
        }

        val exerciseSavedState = Exercise10SavedState(userPickedAnswers = resultHash)

        // tryRestoreExerciseState reads this JSON back as Exercise10SavedState.
        return gson.toJson(exerciseSavedState)
    }
}

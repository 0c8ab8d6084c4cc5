/*
 * Drives the screen for one level-test item. It loads the test through the model, keeps the item
 * at the requested position and has the view display it. Answer clicks toggle entries in a
 * per-question selection map, and single-choice questions keep at most one entry. Audio clicks
 * play sound, and image clicks pause media and show the picture full screen. checkResult compares
 * each question's selection with its CorrectAnswer objects and calls acceptAnswer when every
 * counted question matches. The selection and check methods find nothing until getTestItem has
 * delivered an item.
 */
package com.sollevia.tv5.alf.leveltest.fragment

import android.widget.ProgressBar
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.CorrectAnswer
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.IncorrectAnswer
import com.sollevia.alf.exercise.model.type.LevelTestItem
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.QuestionResponseListener
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import javax.inject.Inject

class LevelTestPresenter @Inject constructor(val model: LevelTestModel, logger: Logger)
    : BasePresenter<LevelTestContract.View>(logger), LevelTestContract.Presenter,
        QuestionResponseListener, ExerciseObjectListener {

    /**
     * Stays null until the getTestItem subscription succeeds, and the lookups below yield nothing
     * while it is null.
     */
    var testItem: LevelTestItem? = null
        private set

    var selectedAnswers = mutableMapOf<QuestionResponse, MutableList<ExerciseObject>>()

    /**
     * Always empty, so this presenter reports no highlighted answers.
     */
    override fun getHighlightedAnswer(): List<Pair<QuestionResponse, List<Int>>> = mutableListOf()

    override fun answerClicked(answer: ExerciseObject,
                               question: List<*>?,
                               isMultiChoice: Boolean,
                               shouldResume: Boolean) {
        // Picks the first response whose parsed objects contain the clicked answer and whose
        // question equals the given list, and changes nothing if none matches. Example: with A
        // selected on a single-choice question, clicking B clears A and adds B, and clicking B
        // again removes it.
        testItem?.content?.questionResponses
                ?.filterNotNull()
                ?.filter { it.parsedResponse?.contains(answer) == true }
                ?.firstOrNull { it?.question == question }
                ?.let { response ->
                    selectedAnswers[response] = selectedAnswers[response] ?: mutableListOf()
                    if (selectedAnswers[response]!!.contains(answer)) {
                        selectedAnswers[response]!!.remove(answer)
                    } else {
                        if (!isMultiChoice) selectedAnswers[response]!!.clear()
                        selectedAnswers[response]!!.add(answer)
                    }
                }
    }


    override fun getSelectedAnswer(question: QuestionResponse): List<ExerciseObject> = selectedAnswers[question] ?: emptyList()

    override fun getCorrectAnswers(question: QuestionResponse) = getQuestion(question)?.filterIsInstance<CorrectAnswer>() ?: emptyList()

    override fun getInCorrectAnswers(question: QuestionResponse) = getQuestion(question)?.filterIsInstance<IncorrectAnswer>() ?: emptyList()

    override fun audioItemClicked(audio: Audio, progressBar: ProgressBar?) = model.playAudio(audio, progressBar)

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio) {
            audioItemClicked(item, progressBar)
        }
        if (item is Image) {
            model.pauseMedia()
            view?.displayFullScreenImage(item.url)
        }
    }

    override fun getTestItem(position: Int) {
        model.getLevelTest()
                .ioMain()
                .subscribe({ test ->
                    testItem = test.items?.get(position)
                    testItem?.let {
                        view?.displayLevelTestItem(it)
                    }
                }, { e ->
                    logger.error(e)
                    view?.showErrorMessage(R.string.general_error)
                })
                .store(this)
    }

    override val language: Language get() = model.getLanguage()

    override fun checkResult() {
        // Accepted only when each question's selection matches exactly its correct answers
        val correctAnswered = testItem?.content?.questionResponses
                ?.filterNotNull()
                ?.filter {
                    getSelectedAnswer(it)
                            .let { selects ->
                                val correct = getCorrectAnswers(it)
                                // This is an order-insensitive exact match. For example, [B,A]
                                // against correct [A,B] passes, while [A] or [A,B,C] fails.
                                selects.containsAll(correct) && selects.size == correct.size
                            }
                }?.count() ?: 0

        (testItem?.content?.questionResponses?.count() ?: 0).let {
            // Nulls were filtered out before matching but are counted here, so a null response
            // prevents acceptance. With no item loaded, both counts are 0 and acceptAnswer is
            // still called.
            if (correctAnswered == it) {
                model.acceptAnswer()
            }
        }
    }

    /**
     * Locates the response by equality and returns its parsed objects, or null when it is absent
     * or no item is loaded.
     */
    private fun getQuestion(question: QuestionResponse) = testItem?.content?.questionResponses
            ?.filter { it == question }
            ?.firstOrNull()?.parsedResponse
}

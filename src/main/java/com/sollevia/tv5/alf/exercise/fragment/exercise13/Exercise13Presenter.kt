/*
 * Runs an exercise in which each sentence's items are shuffled and the learner reorders them; the
 * order is then checked against the parsed correct sentences. handleResponse stores the correct
 * sentences, shows shuffled copies and only then restores saved state, because restoring indexes
 * into correctList. validateClicked joins neighbouring answer items that follow each other in the
 * correct sentence into chunks (validatedOrderList). It then keeps the chunks found at their
 * correct place (validatedPositionList) and counts the sentences that are fully right. The joined
 * list is kept as beforeValidationList, which the resume, toggle and serialization paths reuse;
 * saved state is a per-sentence list of indices into correctList.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise13

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.AnswerVariantEx13
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise13
import com.sollevia.tv5.alf.exercise.state.Exercise13SavedState
import javax.inject.Inject

/**
 * The injected gson only reads saved state; provideSerializedState builds its own pretty-printing
 * Gson to write it.
 */
class Exercise13Presenter @Inject constructor(
    val model: Exercise13Model,
    logger: Logger,
    val gson: Gson
) :
    BaseExercisePresenter<Exercise13Contract.View, Exercise13>(logger, model), Exercise13Contract.Presenter {

    /**
     * Parsed sentences in their correct order, set by handleResponse; every check and restore
     * indexes into it, so it must be set before any of them run.
     */
    lateinit var correctList: List<List<ExerciseObject>>
    /**
     * Rebuilt on every validateClicked call: one list per sentence, in which runs of consecutive
     * answer items become single AnswerVariantEx13 chunks whose indexList holds their positions in
     * correctList.
     */
    private lateinit var validatedOrderList: ArrayList<ArrayList<ExerciseObject>>
    /**
     * Also rebuilt on every validateClicked call; per sentence, it holds the leading non-answer
     * items plus only the chunks that sit at their correct place.
     */
    private lateinit var validatedPositionList: ArrayList<ArrayList<ExerciseObject>>

    /**
     * Number of sentences whose chunks were all in place; it is only reset and raised for
     * validations that are not showing correct answers.
     */
    private var correctCount: Int = 0
    var beforeValidationList: List<List<ExerciseObject>> = emptyList()
    /**
     * Read by provideSerializedState: while correct answers are shown, the adapter holds the
     * solution, so the learner's own list is saved instead.
     */
    private var areCorrectAnswersToggled: Boolean = false
    /**
     * While true, validation uses checkOrderFirstTime, which finds items by their place in the
     * correct sentence; afterwards, checkOrder relies on the indexList already stored in each
     * chunk.
     */
    private var firstValidation: Boolean = true

    override fun handleResponse() {
        val originalSentences = exercise?.content?.parsedSentences ?: return
        correctList = originalSentences

        // The sorts are stable, so the result is Audio items first, then Image items, then the
        // remaining items in their shuffled order.
        val shuffledSentences = originalSentences.map {
            it.shuffled()
                .sortedByDescending { item -> item is Image }
                .sortedByDescending { item -> item is Audio }
        }

        view?.showItems(shuffledSentences)
        // Restoring after showItems lets saved state replace the shuffled view.
        tryRestoreExerciseState()
    }

    override fun itemClicked(item: ExerciseObject, checkedPart: ExerciseObject?) {
        // Audio items play on click; the second argument passed to playAudio is null.
        if (item is Audio) {
            model.playAudio(item, null)
        }

        if (item is AnswerVariantEx13) {
            view?.clearAdapterSelection()
        }
    }

    private fun tryRestoreExerciseState() {
        val savedState = exerciseState
        if (savedState != null) {
            try {
                // Any parse failure, or any saved index that falls outside correctList, is caught
                // below and reported to the view.
                val serializedExerciseState = gson.fromJson<Exercise13SavedState>(savedState.serializedState, Exercise13SavedState::class.java)
                val restoredList = arrayListOf<ArrayList<ExerciseObject>>()
                serializedExerciseState?.let { saved ->
                    for (sentenceOrder in saved.orderList.indices) {
                        restoredList.add(arrayListOf())
                        // Each saved index points into the correct sentence; an answer word is
                        // rebuilt as a new object whose indexList holds that one index, so
                        // validation can locate it again.
                        for (wordIndex in saved.orderList[sentenceOrder]) {
                            val word = correctList[sentenceOrder][wordIndex]
                            if (word is AnswerVariantEx13) {
                                restoredList[sentenceOrder].add(AnswerVariantEx13(word.text, word.styles, word.id, arrayListOf(wordIndex)))
                            } else {
                                restoredList[sentenceOrder].add(word)
                            }
                        }
                    }
                }
                beforeValidationList = restoredList

                if (beforeValidationList.isNotEmpty()) {
                    if (savedState.isValidated)
                        // Re-running validation rebuilds the result view without saving state
                        // again, since this state was just read from storage.
                        validateClicked(beforeValidationList, skipStateSaving = true)
                    else
                        view?.showItems(beforeValidationList)
                }

                if (savedState.isShowingCorrectAnswers) {
                    areCorrectAnswersToggled = true
                    view?.forceShowCorrectResponsesToggle()
                }
            } catch (e: Exception) {
                view?.displayStateRestorationError(e)
            }
        }
    }

    /**
     * The flags change its role: a normal check updates the score and the summary; with
     * showCorrectAnswers it only redraws; with prepareData it only rebuilds the lists for
     * serialization, leaving the view untouched.
     */
    override fun validateClicked(currentList: List<List<ExerciseObject>>, showCorrectAnswers: Boolean, prepareData: Boolean, skipStateSaving: Boolean) {
        if (!showCorrectAnswers)
            correctCount = 0
        // The total is the number of sentences, so the summary counts whole sentences and not
        // single words.
        val totalCount = correctList.size
        validatedOrderList = arrayListOf()
        validatedPositionList = arrayListOf()

        for (i in currentList.indices) {
            // Showing correct answers always takes the first-time path, because correctList holds
            // plain items that have no merged indexList.
            if (!firstValidation && !showCorrectAnswers)
                checkOrder(currentList[i])
            else
                checkOrderFirstTime(currentList[i], correctList[i])

            checkPosition(i, correctList[i], showCorrectAnswers)
        }

        // Showing correct answers must not overwrite the learner's list, except when it is being
        // prepared for saving.
        if (!showCorrectAnswers || prepareData)
            beforeValidationList = validatedOrderList

        if (!prepareData) {
            firstValidation = false
            view?.showItems(validatedOrderList as List<List<ExerciseObject>>, validatedPositionList as List<List<ExerciseObject>>, true)

            if (!showCorrectAnswers) {
                view?.displaySummaryView(
                    selectedCorrectCount = correctCount,
                    totalCorrectCount = totalCount,
                    selectedIncorrectCount = totalCount - correctCount,
                    totalIncorrectCount = totalCount,
                    correctSummary = SummaryData(
                        model.correctTitle(exercise!!).toString(),
                        exercise?.goodAnswerTextParsed ?: emptyList(),
                        exercise?.isGoodAnswerTextRTL ?: false
                    ),
                    incorrectSummary = SummaryData(
                        model.incorrectTitle(exercise!!).toString(),
                        exercise?.badAnswerTextParsed ?: emptyList(),
                        exercise?.isBadAnswerTextRTL ?: false
                    )
                )

                if (!skipStateSaving)
                    view?.saveExercisePagerState()
            }
        }
    }

    override fun resumeButtonClicked() {
        view?.hideSummaryView()
        // The view is reset to the merged list from the last validation, so chunks that were
        // joined stay joined.
        view?.resetExerciseState(beforeValidationList)
    }

    override fun showCorrectAnswersToggled(enabled: Boolean) {
        if (enabled)
            // When the toggle is on, the solution is validated and drawn; when it is off, the
            // learner's saved list is drawn again. Neither path changes correctCount or
            // beforeValidationList.
            validateClicked(correctList, showCorrectAnswers = true)
        else
            validateClicked(beforeValidationList, showCorrectAnswers = true)

        areCorrectAnswersToggled = enabled

        // This return comes after the lists are redrawn, so with no exercise only the
        // correct-answers panel is skipped.
        val safeExercise = exercise ?: return

        view?.showCorrectAnswers(enabled,
            SummaryData(model.correctTitle(safeExercise).toString(), safeExercise.solutionTextParsed ?: emptyList(), safeExercise.isSolutionTextRTL),
            SummaryData(model.incorrectTitle(safeExercise).toString(), safeExercise.badAnswerTextParsed ?: emptyList(), safeExercise.isBadAnswerTextRTL))
    }

    /**
     * The item type is checked at each position of the correct sentence, so non-answer items stay
     * at their correct places. Example: correct A,B,C and learner B,C,A: i=0 starts "B" [1]; at
     * i=1, C's index 2 equals 1+1, giving "B C" [1,2]; at i=2, A's index 0 is not 3, so "B C" is
     * closed and "A" [0] starts, and it is closed at the end.
     */
    private fun checkOrderFirstTime(sentence: List<ExerciseObject>, correctSentence: List<ExerciseObject>) {
        val array = arrayListOf<ExerciseObject>()
        var tempText = ""
        var tempList: ArrayList<Int> = arrayListOf()
        for (i in sentence.indices) {
            if (correctSentence[i] is AnswerVariantEx13) {
                if (i > 0 && correctSentence[i - 1] is AnswerVariantEx13) {
                    // Items that indexOf cannot find, such as copies rebuilt during restore, fall
                    // back to the else branch, which compares ids through each item's indexList.
                    if (correctSentence.indexOf(sentence[i]) != -1 && correctSentence.indexOf(sentence[i - 1]) != -1) {
                        if (correctSentence.indexOf(sentence[i]) == correctSentence.indexOf(sentence[i - 1]) + 1) {
                            tempText += " ${(sentence[i] as AnswerVariantEx13).text}"
                            tempList.add(correctSentence.indexOf(sentence[i]))
                        } else {
                            // The run is broken, so the text gathered so far is closed as one
                            // chunk, with styles taken from the correct item before i.
                            array.add(
                                AnswerVariantEx13(
                                    tempText,
                                    (correctSentence[i - 1] as AnswerVariantEx13).styles,
                                    (sentence[i - 1] as AnswerVariantEx13).id,
                                    tempList
                                )
                            )
                            tempText = (sentence[i] as AnswerVariantEx13).text
                            tempList = arrayListOf(correctSentence.indexOf(sentence[i]))
                        }
                    } else {
                        val currentId = (correctSentence[(sentence[i] as AnswerVariantEx13).indexList.first()] as AnswerVariantEx13).id
                        val previousId = (correctSentence[(sentence[i - 1] as AnswerVariantEx13).indexList.first()] as AnswerVariantEx13).id
                        if (currentId == previousId + 1) {
                            tempText += " ${(sentence[i] as AnswerVariantEx13).text}"
                            tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                        } else {
                            array.add(AnswerVariantEx13(
                                tempText,
                                (correctSentence[i - 1] as AnswerVariantEx13).styles,
                                (sentence[i - 1] as AnswerVariantEx13).id,
                                tempList
                            ))
                            tempText = (sentence[i] as AnswerVariantEx13).text
                            tempList = arrayListOf()
                            tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                        }
                    }
                } else {
                    tempText = (sentence[i] as AnswerVariantEx13).text
                    if (correctSentence.indexOf(sentence[i]) != -1) {
                        tempList.add(correctSentence.indexOf(sentence[i]))
                    } else {
                        tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                    }
                }

                // The last item closes the current run, because no later item can break it.
                if (i == sentence.size - 1) {
                    array.add(
                        AnswerVariantEx13(
                            tempText,
                            (correctSentence[i] as AnswerVariantEx13).styles,
                            (sentence[i] as AnswerVariantEx13).id,
                            tempList
                        )
                    )
                }
            } else {
                if (i < sentence.size)
                    array.add(correctSentence[i])
            }
        }
        validatedOrderList.add(array)
    }

    /**
     * Used after the first validation, when every answer item is already a chunk; chunks join when
     * the next one's first index follows the previous one's last, e.g. [1,2] then [3] become
     * [1,2,3].
     */
    private fun checkOrder(sentence: List<ExerciseObject>) {
        val array = arrayListOf<ExerciseObject>()
        var tempText = ""
        var tempList: ArrayList<Int> = arrayListOf()
        for (i in sentence.indices) {
            if (sentence[i] is AnswerVariantEx13) {
                if (i > 0 && sentence[i - 1] is AnswerVariantEx13) {
                    // This assumes each indexList is non-empty; chunks built by the checks and by
                    // restore always hold at least one index.
                    if ((sentence[i] as AnswerVariantEx13).indexList.first() == (sentence[i - 1] as AnswerVariantEx13).indexList.last() + 1) {
                        tempText += " ${(sentence[i] as AnswerVariantEx13).text}"
                        tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                    } else {
                        array.add(
                            AnswerVariantEx13(
                                tempText,
                                (sentence[i - 1] as AnswerVariantEx13).styles,
                                (sentence[i - 1] as AnswerVariantEx13).id,
                                tempList
                            )
                        )
                        tempText = (sentence[i] as AnswerVariantEx13).text
                        tempList = arrayListOf()
                        tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                    }
                } else {
                    tempText = (sentence[i] as AnswerVariantEx13).text
                    tempList.addAll((sentence[i] as AnswerVariantEx13).indexList)
                }

                if (i == sentence.size - 1) {
                    array.add(
                        AnswerVariantEx13(
                            tempText,
                            (sentence[i] as AnswerVariantEx13).styles,
                            (sentence[i] as AnswerVariantEx13).id,
                            tempList
                        )
                    )
                }
            } else {
                array.add(sentence[i])
            }
        }
        validatedOrderList.add(array)
    }

    /**
     * The first loop copies the first k items of the correct sentence, where k is its number of
     * non-answer items, and leaves last = k.
     */
    private fun checkPosition(sentencePosition: Int, correctSentence: List<ExerciseObject>, showCorrectAnswers: Boolean) {
        var last = 0
        val array = arrayListOf<ExerciseObject>()
        correctSentence.forEach {
            if (it !is AnswerVariantEx13) {
                array.add(correctList[sentencePosition][last])
                last++
            }
        }

        for (i in validatedOrderList[sentencePosition].indices) {
            if (validatedOrderList[sentencePosition][i] is AnswerVariantEx13) {
                // A chunk is in place if its text starts, ignoring case, with the correct word at
                // last. last then moves on by the chunk's size. Example: correct [Img,A,B,C] with
                // chunks "A B C"{1,2,3} gives a match at index 1, so array holds 2 items, matching
                // the 2 in validatedOrderList.
                if ((validatedOrderList[sentencePosition][i] as AnswerVariantEx13).text.startsWith((correctSentence[last] as AnswerVariantEx13).text, true))
                    array.add(validatedOrderList[sentencePosition][i])

                last += (validatedOrderList[sentencePosition][i] as AnswerVariantEx13).indexList.size
            }
        }


        // A sentence counts as correct only when every one of its items was kept.
        if (array.size == validatedOrderList[sentencePosition].size && !showCorrectAnswers)
            correctCount++
        validatedPositionList.add(array)
    }

    override fun provideSerializedState(): String {
        val orderList = arrayListOf<List<Int>>()
        var tempList = arrayListOf<Int>()

        // This uses the view's current adapter list, so it needs an attached view unless correct
        // answers are showing.
        val answer = if (areCorrectAnswersToggled) beforeValidationList else view!!.getAdapterList()
        // prepareData rebuilds beforeValidationList in merged form without drawing anything, so
        // the loop below can flatten it.
        validateClicked(answer, prepareData = true)
        beforeValidationList.forEach { list ->
            for (i in list.indices) {
                // Chunks expand to the correctList indices they cover; other items store their
                // position in the merged list, which tryRestoreExerciseState reads back as an
                // index into correctList.
                if (list[i] is AnswerVariantEx13) tempList.addAll((list[i] as AnswerVariantEx13).indexList)
                else tempList.add(i)
            }
            orderList.add(tempList)
            tempList = arrayListOf()
        }
        return GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
            .toJson(Exercise13SavedState(orderList))
    }

}

/*
 * Scores a sentence-ordering exercise. The correct order comes from the exercise content and a
 * shuffled copy is shown. On validation the user's order is scored item by item, and neighbours
 * that follow each other in the correct order are regrouped into Exercise8ItemCollection runs.
 * validateClicked drives each pass, calling checkPosition and then checkOrder for every top-level
 * element; checkOrder picks an item or collection handler, which consults the next- and
 * previous-neighbour helpers. These share two cursors, the isNotMerging flag, a run buffer and the
 * output list, all reset at the start of a pass. State is saved as indices into the correct list
 * and replayed through validateClicked on restore.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise8

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise8
import com.sollevia.tv5.alf.exercise.model.type.Exercise8Item
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemCollection
import com.sollevia.tv5.alf.exercise.model.type.Exercise8ItemInterface
import com.sollevia.tv5.alf.exercise.state.Exercise8SavedState
import com.sollevia.tv5.alf.level.Level
import javax.inject.Inject

/**
 * The injected gson only reads saved state; provideSerializedState writes it with a Gson it builds
 * itself.
 */
class Exercise8Presenter @Inject constructor(val model: Exercise8Model,
                                                           logger: Logger,
                                                           val gson: Gson)
    : BaseExercisePresenter<Exercise8Contract.View, Exercise8>(logger, model),
        Exercise8Contract.Presenter {

    /**
     * Holds the user's answer as last seen by the presenter: the shuffled list at first, then the
     * grouped result of a real validation.
     */
    var beforeValidationSentenceList: List<Exercise8ItemInterface>? = null
    /**
     * Reference order, so an item's index here is its correct position.
     */
    var correctSentenceList: List<Exercise8ItemInterface>? = null
    /**
     * Changed only on passes with showCorrectAnswers false, so toggling the solution view leaves
     * the score intact.
     */
    var correctCount = 0
    /**
     * Count of flattened sentences already consumed in the current pass, i.e. the correct-list
     * index that the next element is compared against.
     */
    private var correctIterrator = 0
    /**
     * Index of the top-level element being checked in the list passed to validateClicked.
     */
    private var orderIterrator = 0
    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French
    /**
     * Per-element flag, true until a neighbour check buffers or emits the element; when false the
     * caller must not emit it again.
     */
    private var isNotMerging = true
    private var validatedSentenceList = mutableListOf<Exercise8ItemInterface>()
    /**
     * Buffer of the run being built; it is wrapped into a collection and replaced when the run
     * ends.
     */
    private var exercise8SentencesTmpList = mutableListOf<Exercise8ItemInterface>()

    override fun onCreateView() {
        // Keeps the A1 and French defaults when the model has no value.
        model.advancementLevel?.let {
            currentLevel = it
        }
        model.currentLanguage?.let {
            currentLanguage = it
        }
    }

    override fun handleResponse() {
        correctSentenceList = exercise?.content?.parsedExercise8Items
        correctSentenceList?.let {
            // shuffled() returns a new list holding the same item objects, so flags set later on
            // items show up through both lists.
            beforeValidationSentenceList = it.shuffled()
            view?.showItems(beforeValidationSentenceList!!, false)
        }
        // Runs after the shuffled list is shown, so a saved order replaces it.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        val exerciseState = exerciseState ?: return
        try {
            val restoredState = gson.fromJson(exerciseState.serializedState, Exercise8SavedState::class.java)
            val orderedSentenceList = mutableListOf<Exercise8ItemInterface>()
            restoredState?.orderList?.let {
                for (i in it) {
                    // Each saved index points into the correct list; saved order [1,2,0] over
                    // [A,B,C] rebuilds [B,C,A] as a flat list.
                    orderedSentenceList.add(exercise?.content?.parsedExercise8Items!![i])
                }
            }
            // An empty or missing order list leaves the shuffled list from handleResponse in
            // place.
            if (orderedSentenceList.isNotEmpty()) {
                beforeValidationSentenceList = orderedSentenceList
                if (exerciseState.isValidated) {
                    // Replays a full validation to rebuild groups, flags and the summary, while
                    // skipStateSaving avoids saving state during restore.
                    validateClicked(beforeValidationSentenceList, false, true)
                } else {
                    view?.showItems(orderedSentenceList, false)
                }
            }
            if (exerciseState.isShowingCorrectAnswers) {
                view?.forceShowCorrectResponsesToggle()
            }
        } catch (e: Exception) {
            view?.displayStateRestorationError(e)
        }

    }

    override fun validateClicked(currentSentenceList: List<Exercise8ItemInterface>?, showCorrectAnswers: Boolean, skipStateSaving: Boolean) {
        if (!showCorrectAnswers) {
            correctCount = 0
        }

        // The score's ceiling is the number of top-level correct items.
        val maxScore = correctSentenceList?.let { it.size } ?: 0
        // Cursors and lists are reset here because they survive from the previous pass.
        correctIterrator = 0
        orderIterrator = 0
        validatedSentenceList = mutableListOf()
        exercise8SentencesTmpList = mutableListOf()
        currentSentenceList?.let {
            for (eii in it) {
                // checkPosition must run before checkOrder, because checkOrder advances
                // correctIterrator past this element.
                checkPosition(eii, showCorrectAnswers)
                checkOrder(eii, it)
            }
        }
        if (!showCorrectAnswers) {
            // Only a real validation stores the grouped result, so unchecking the solution toggle
            // redraws the user's own grouped answer.
            beforeValidationSentenceList = validatedSentenceList
        }
        view?.showItems(validatedSentenceList, true)
        if (!showCorrectAnswers) {
            // The arguments are correct count, maximum, wrong count (maximum minus correct) and
            // maximum again, followed by the success and failure texts.
            view?.displaySummaryView(correctCount,
                    maxScore,
                    maxScore - correctCount,
                    maxScore,
                    SummaryData(model.correctTitle(exercise!!).toString(), exercise?.goodAnswerTextParsed
                            ?: listOf(), exercise?.isGoodAnswerTextRTL == true),
                    SummaryData(model.incorrectTitle(exercise!!).toString(), exercise?.badAnswerTextParsed
                            ?: listOf(), exercise?.isBadAnswerTextRTL == true))
        }
        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
    }

    override fun showCorrectAnswersToggled(checked: Boolean) {
        if (checked) {
            // This call omits skipStateSaving, so the interface's default applies. Passing the
            // correct list makes every neighbour consecutive, so the pass yields one collection of
            // all items.
            validateClicked(correctSentenceList, true)
        } else {
            validateClicked(beforeValidationSentenceList, true)
        }
        exercise?.let {
            view?.showCorrectAnswers(checked, SummaryData(model.correctTitle(it).toString(), it.solutionTextParsed
                    ?: listOf(), it.isSolutionTextRTL), SummaryData(model.incorrectTitle(it).toString(), it.badAnswerTextParsed
                    ?: listOf(), it.isBadAnswerTextRTL))
        }
    }

    override fun resumeClicked() {
        beforeValidationSentenceList?.let {
            val collections = it.filter { it is Exercise8ItemCollection }
            // Flags every sentence inside a collection as merged before the view is reset with the
            // grouped list.
            collections.forEach { (it as Exercise8ItemCollection).sentences.forEach { (it as? Exercise8Item)?.isMerged = true }}
            view?.reset(it)
        }
    }

    // Groups neighbouring sentences that follow each other in the correct order into collections.
    fun checkOrder(sentence: Exercise8ItemInterface, currentSentenceList: List<Exercise8ItemInterface>) {
        // Reset per element; a neighbour helper clears it when the element is buffered or emitted
        // inside a run.
        isNotMerging = true
        when (sentence) {
            is Exercise8Item -> {
                checkOrderForItem(sentence, currentSentenceList)
            }
            is Exercise8ItemCollection -> {
                checkOrderForItemCollection(sentence, currentSentenceList)
            }
            else -> {
            }
        }
        orderIterrator++
    }

    fun checkOrderForItem(sentence: Exercise8Item, currentSentenceList: List<Exercise8ItemInterface>) {
        // The last element has no next neighbour, so only the previous one is checked for it.
        if (orderIterrator < currentSentenceList.size - 1) {
            val nextValue = currentSentenceList[orderIterrator + 1]
            when (nextValue) {
                is Exercise8Item -> {
                    checkOrderForNextItemForCurrentItem(nextValue, sentence)
                }
                is Exercise8ItemCollection -> {
                    checkOrderForNextItemCollectionForCurrentItem(nextValue, sentence)
                }
                else -> {
                }
            }
        }
        // The previous neighbour is checked only if the next one did not already start or extend a
        // run; a buffered element waits for the run to close.
        if (orderIterrator > 0 && isNotMerging) {
            val previousValue = currentSentenceList[orderIterrator - 1]
            when (previousValue) {
                is Exercise8Item -> {
                    checkOrderForPreviousItemForCurrentItem(previousValue, sentence)
                }
                is Exercise8ItemCollection -> {
                    checkOrderForPreviousItemCollectionForCurrentItem(previousValue, sentence)
                }
                else -> {
                }
            }
        }

        // Neither neighbour joined: the item stands alone. Correct [A,B,C,D] with user [B,C,A,D]
        // yields [[B,C],A,D].
        if (isNotMerging) {
            validatedSentenceList.add(sentence)
        }
        // An item always advances the flattened cursor by one, whichever branch handled it.
        correctIterrator++
    }

    fun checkOrderForItemCollection(sentence: Exercise8ItemCollection, currentSentenceList: List<Exercise8ItemInterface>) {
        if (orderIterrator < currentSentenceList.size - 1) {
            val nextValue = currentSentenceList[orderIterrator + 1]
            when (nextValue) {
                is Exercise8Item -> {
                    checkOrderForNextItemForCurrentItemCollection(nextValue, sentence)
                }
                is Exercise8ItemCollection -> {
                    checkOrderForNextItemCollectionForCurrentItemCollection(nextValue, sentence)
                }
                else -> {
                }
            }
        }
        if (orderIterrator > 0 && isNotMerging) {
            val previousValue = currentSentenceList[orderIterrator - 1]
            when (previousValue) {
                is Exercise8Item -> {
                    checkOrderForPreviousItemForCurrentItemCollection(previousValue, sentence)
                }
                is Exercise8ItemCollection -> {
                    checkOrderForPreviousItemCollectionForCurrentItemCollection(previousValue, sentence)
                }
                else -> {
                }
            }
        }

        // A collection with no joining neighbour is re-emitted as a fresh collection of its
        // sentences.
        if (isNotMerging) {
            exercise8SentencesTmpList.addAll(sentence.sentences)
            validatedSentenceList.add(Exercise8ItemCollection(exercise8SentencesTmpList))
            exercise8SentencesTmpList = mutableListOf()
            // Exactly one of the collection paths adds sentences.size to the cursor: this one, or
            // whichever helper set isNotMerging to false.
            correctIterrator += sentence.sentences.size
        }
    }

    fun checkOrderForNextItemForCurrentItem(nextItem: Exercise8Item, sentence: Exercise8Item) {
        // indexOf uses equals and returns -1 for an absent element. For correct [A,B,C] with
        // sentence A and next B, indexOf(B)-1 = 0 = indexOf(A), so A is buffered.
        if (correctSentenceList!!.indexOf(nextItem) - 1 == correctSentenceList!!.indexOf(sentence)) {
            exercise8SentencesTmpList.add(sentence)
            isNotMerging = false
        }
    }
    fun checkOrderForNextItemCollectionForCurrentItem(nextItem: Exercise8ItemCollection, sentence: Exercise8Item) {
        // Compared against the first sentence of the next collection, since that is where the run
        // would continue.
        if (correctSentenceList!!.indexOf(nextItem.sentences.first()) - 1 == correctSentenceList!!.indexOf(sentence)) {
            exercise8SentencesTmpList.add(sentence)
            isNotMerging = false
        }
    }
    fun checkOrderForPreviousItemForCurrentItem(previousItem: Exercise8Item, sentence: Exercise8Item) {
        // The previous neighbour being the direct predecessor closes the run: the buffer plus this
        // item is emitted as one collection.
        if (correctSentenceList!!.indexOf(previousItem) + 1 == correctSentenceList!!.indexOf(sentence)) {
            exercise8SentencesTmpList.add(sentence)
            validatedSentenceList.add(Exercise8ItemCollection(exercise8SentencesTmpList))
            exercise8SentencesTmpList = mutableListOf()
            isNotMerging = false
        }
    }

    fun checkOrderForPreviousItemCollectionForCurrentItem(previousItem: Exercise8ItemCollection, sentence: Exercise8Item) {
        // Against a preceding collection, the last sentence is the one that must come directly
        // before this item.
        if (correctSentenceList!!.indexOf(previousItem.sentences.last()) + 1 == correctSentenceList!!.indexOf(sentence)) {
            exercise8SentencesTmpList.add(sentence)
            validatedSentenceList.add(Exercise8ItemCollection(exercise8SentencesTmpList))
            exercise8SentencesTmpList = mutableListOf()
            isNotMerging = false
        }
    }


    fun checkOrderForNextItemForCurrentItemCollection(nextItem: Exercise8Item, sentence: Exercise8ItemCollection) {
        // A collection links forward through its last sentence and backward through its first.
        if (correctSentenceList!!.indexOf(nextItem) - 1 == correctSentenceList!!.indexOf(sentence.sentences.last())) {
            exercise8SentencesTmpList.addAll(sentence.sentences)
            isNotMerging = false
            correctIterrator += sentence.sentences.size
        }
    }
    fun checkOrderForNextItemCollectionForCurrentItemCollection(nextItem: Exercise8ItemCollection, sentence: Exercise8ItemCollection) {
        if (correctSentenceList!!.indexOf(nextItem.sentences.first()) - 1 == correctSentenceList!!.indexOf(sentence.sentences.last())) {
            exercise8SentencesTmpList.addAll(sentence.sentences)
            isNotMerging = false
            correctIterrator += sentence.sentences.size
        }
    }
    fun checkOrderForPreviousItemForCurrentItemCollection(previousItem: Exercise8Item, sentence: Exercise8ItemCollection) {
        if (correctSentenceList!!.indexOf(previousItem) + 1 == correctSentenceList!!.indexOf(sentence.sentences.first())) {
            exercise8SentencesTmpList.addAll(sentence.sentences)
            validatedSentenceList.add(Exercise8ItemCollection(exercise8SentencesTmpList))
            exercise8SentencesTmpList = mutableListOf()
            isNotMerging = false
            correctIterrator += sentence.sentences.size
        }
    }

    fun checkOrderForPreviousItemCollectionForCurrentItemCollection(previousItem: Exercise8ItemCollection, sentence: Exercise8ItemCollection) {
        if (correctSentenceList!!.indexOf(previousItem.sentences.last()) + 1 == correctSentenceList!!.indexOf(sentence.sentences.first())) {
            exercise8SentencesTmpList.addAll(sentence.sentences)
            validatedSentenceList.add(Exercise8ItemCollection(exercise8SentencesTmpList))
            exercise8SentencesTmpList = mutableListOf()
            isNotMerging = false
            correctIterrator += sentence.sentences.size
        }
    }

    fun checkPosition(sentence: Exercise8ItemInterface, showCorrectAnswers: Boolean) {
        when (sentence) {
            is Exercise8Item -> {
                // The user's flattened position is correctIterrator. For correct [A,B,C,D] with
                // user [B,C,A,D], only D matches, at index 3.
                if (sentence == correctSentenceList!![correctIterrator]) {
                    sentence.isInCorrectPosition = true
                    if (!showCorrectAnswers) {
                        correctCount++
                    }
                } else {
                    sentence.isInCorrectPosition = false
                }
            }
            is Exercise8ItemCollection -> {
                // Only the first inner sentence is compared. If it matches, the whole collection
                // is counted, e.g. [B,C] at position 1 of [A,B,C] adds 2.
                if (sentence.sentences.first() == correctSentenceList!![correctIterrator]) {
                    // Only the first inner item gets a position flag here.
                    sentence.sentences.first().let { (it as Exercise8Item).isInCorrectPosition = true }
                    sentence.isInCorrectPosition = true
                    if (!showCorrectAnswers) {
                        correctCount += sentence.sentences.size
                    }

                } else {
                    sentence.sentences.first().let { (it as Exercise8Item).isInCorrectPosition = false }
                    sentence.isInCorrectPosition = false
                }
            }
            else -> {
            }
        }

    }

    override fun provideSerializedState(): String {
        val orderList = mutableListOf<Int>()
        // Collections are flattened into indices, so groups are not saved and are rebuilt when a
        // validated state is replayed. For [[B,C],A] over [A,B,C] this saves [1,2,0].
        beforeValidationSentenceList?.let {
            for (sentenceInterface in it) {
                if (sentenceInterface is Exercise8Item) {
                    orderList.add(correctSentenceList!!.indexOf(sentenceInterface))
                } else if (sentenceInterface is Exercise8ItemCollection) {
                    sentenceInterface.sentences.forEach { orderList.add(correctSentenceList!!.indexOf(it)) }
                }
            }
        }
        return GsonBuilder()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .create().toJson(Exercise8SavedState(orderList))
    }
}

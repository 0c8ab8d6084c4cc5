/*
 * Runs a drag-and-drop fill-in exercise. `handleResponse` builds a shuffled box of answer chips,
 * and the user selects a slot and then a chip to write the chip's text into that slot's
 * `userText`. Placed chips are flagged disabled and tracked in `boxDisabledList`. Clicking a
 * placed chip again clears the slots holding it and frees it. Validation scores slots whose
 * `userText` matches `text`, and the saved state is a text-to-`userText` map that is replayed as
 * clicks after both lists exist.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise7

import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.DragDropText
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.Lure
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.unwrap
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.model.type.Exercise7
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.state.Exercise7SavedState
import javax.inject.Inject

class Exercise7Presenter @Inject constructor(
        val model: Exercise7Model,
        logger: Logger,
        val gson: Gson
) : BaseExercisePresenter<Exercise7Contract.View, Exercise7>(logger, model),
        Exercise7Contract.Presenter,
        ExerciseObjectListener {

    /**
     * Box clicks place an answer only while this is true. Restoration forces it on temporarily.
     */
    var isBoxFocused = false

    /**
     * Both lists are assigned only in `handleResponse`. Calling `provideSerializedState` or any
     * click handler earlier throws.
     */
    private lateinit var currentList: List<ExerciseObject>
    private lateinit var boxList: List<ExerciseObject>

    /**
     * Holds the box chips that currently sit in some slot.
     */
    private val boxDisabledList = mutableListOf<DragDropText>()

    /**
     * The slot waiting for an answer. It is cleared after every box click and on validation.
     */
    private var selectedItem: DragDropText? = null
    private var isValidating = false

    private var isItemReplace = false

    override fun handleResponse() {
        currentList = exercise?.parsed!!
        // Only answer candidates go into the box. Shuffling happens before the lure swap, so lures
        // end up mixed among the real answers.
        val dragDropAndLureList = currentList.filter { it is DragDropText || it is Lure }
        boxList = swapLureObjects(dragDropAndLureList.shuffled())
        view?.showBoxItems(boxList)
        view?.showItems(currentList)
        view?.reset()

        // This must run last, because the replay reads `currentList`, `boxList` and the view.
        tryRestoreExerciseState()
    }

    private fun tryRestoreExerciseState() {
        val exerciseState = exerciseState ?: return

        try {
            val state = gson.fromJson(exerciseState.serializedState, Exercise7SavedState::class.java)

            // Replayed box clicks need focus to place answers. The `finally` block restores the
            // previous value even if the replay throws.
            val wasBoxFocused = isBoxFocused
            isBoxFocused = true
            try {
                // Slots with an empty saved answer are skipped. `find` takes the first text match,
                // so with duplicate texts the first item wins.
                state?.selectedAnswers?.filter { !it.value.isNullOrEmpty() }?.forEach { entry ->
                    currentList.find { it is DragDropText && it.text.unwrap() == entry.key.unwrap() }?.let { itemClicked(it, null) }
                    boxList.find { it is DragDropText && it.text.unwrap() == entry.value.unwrap() }?.let(::boxItemClicked)
                }
            } finally {
                isBoxFocused = wasBoxFocused
            }

            if (exerciseState.isValidated) {
                // Passing `true` keeps the restoration from saving the pager state again.
                validateClicked(true)
            }

            if (exerciseState.isShowingCorrectAnswers) {
                view?.forceShowCorrectResponsesToggle()
            }
        } catch (e: Exception) {
            // Parse or replay failures go to the view instead of propagating.
            view?.displayStateRestorationError(e)
        }
    }

    private fun swapLureObjects(items: List<ExerciseObject>): List<ExerciseObject> {
        return items.map { item ->
            if (item is Lure)
                // Only `text` and `styles` carry over, so a lure behaves exactly like a real chip
                // in the box.
                DragDropText(item.text, item.styles)
            else
                item
        }
    }

    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        if (item is Audio) {
            model.playAudio(item, progressBar)
        }
        if (item is Image) {
            view?.displayFullScreenImage(item.url)
        }
        // Audio and images stay usable during validation, but selection does not. Selecting A then
        // clicking A again gives null, and clicking B gives B.
        if (item is DragDropText && !isValidating) {
            selectedItem?.let {
                selectedItem = if (it == item) null else item
            } ?: run {
                selectedItem = item
            }
            view?.dragDropItemClicked(selectedItem)
        }
    }

    override fun boxItemClicked(item: ExerciseObject) {
        if (item is DragDropText) {
            // Clicking an already placed chip blanks every slot holding its text and re-enables
            // it. If a slot is selected and the box is focused, the chip is then placed again
            // below.
            if (boxDisabledList.contains(item)) {
                currentList.forEach {
                    if (it is DragDropText) {
                        if (it.userText.unwrap() == item.text.unwrap()) {
                            it.userText = ""
                        }
                    }
                }
                (boxList[boxList.indexOf(item)] as DragDropText).isBoxItemDisabled = false
                boxDisabledList.remove(item)
            }
            if (isBoxFocused) {
                selectedItem?.let {
                    // Frees whatever chip the selected slot held before. Removing `replaced`,
                    // which is a fresh instance, from the list depends on `DragDropText` equality.
                    val replaced = DragDropText(it.userText, it.styles)
                    boxDisabledList.filter { candidate ->
                        candidate.text.unwrap() == it.userText.unwrap()
                    }.forEach { disabled ->
                        (boxList[boxList.indexOf(disabled)] as DragDropText).isBoxItemDisabled = false
                        isItemReplace = true
                    }
                    if (isItemReplace) {
                        boxDisabledList.remove(replaced)
                        isItemReplace = false
                    }
                    (currentList[currentList.indexOf(it)] as DragDropText).userText = item.text
                    (boxList[boxList.indexOf(item)] as DragDropText).isBoxItemDisabled = true
                    boxDisabledList.add(item)
                }
            }
            // Every box click ends the selection and redraws both lists.
            selectedItem = null
            view?.dragDropItemClicked(selectedItem)
            view?.refreshView(currentList, boxList)
        }
    }

    override fun validateClicked(skipStateSaving: Boolean) {
        isValidating = true
        selectedItem = null
        view?.dragDropItemClicked(selectedItem)
        // Counts use `exercise.parsed`, which holds the same objects as `currentList`. For
        // example, 5 slots with 3 matches gives 3 correct and 2 incorrect. `totalCount` is passed
        // as both totals.
        val totalCount = exercise?.parsed?.filterIsInstance<DragDropText>()?.count() ?: 0
        val positiveCount = exercise?.parsed?.filterIsInstance<DragDropText>()?.filter {
            it.userText.unwrap() == it.text.unwrap()
        }?.count() ?: 0
        val failureCount = totalCount - positiveCount
        view?.enableValidationModeOnAnswers()

        exercise?.let { exercise ->
            view?.displaySummaryView(
                    selectedCorrectCount = positiveCount,
                    totalCorrectCount = totalCount,
                    selectedIncorrectCount = failureCount,
                    totalIncorrectCount = totalCount,
                    correctSummary = SummaryData(model.correctTitle(exercise).toString(), exercise.goodAnswerTextParsed.orEmpty(), exercise.isGoodAnswerTextRTL),
                    incorrectSummary = SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed.orEmpty(), exercise.isBadAnswerTextRTL)
            )
        }

        // Set when called from restoration so the state is not saved again.
        if (!skipStateSaving) {
            view?.saveExercisePagerState()
        }
        view?.hideBoxContainer()
    }

    override fun showCorrectAnswersToggled(checked: Boolean) {
        exercise?.let { ex ->
            view?.showCorrectAnswers(
                    enabled = checked,
                    solutionSummary = SummaryData(model.correctTitle(ex).toString(), ex.solutionTextParsed.orEmpty(), ex.isSolutionTextRTL),
                    incorrectSummary = SummaryData(model.incorrectTitle(ex).toString(), ex.badAnswerTextParsed.orEmpty(), ex.isBadAnswerTextRTL)
            )
        }
        if (checked) {
            // The extra `true` is passed only while correct answers are shown.
            view?.refreshView(currentList, boxList, true)
            view?.enableCorrectAnswerModeOnAnswers()
        } else {
            view?.refreshView(currentList, boxList)
            view?.enableValidationModeOnAnswers()
        }
    }

    override fun resumeClicked() {
        // Re-enables selection. Slots keep their `userText`, so the user continues from the
        // validated answers.
        isValidating = false
        view?.reset()
        view?.showBoxContainer()
    }

    override fun provideSerializedState(): String {
        // `toMap` keeps the last `userText` when two slots share the same text.
        // `enableComplexMapKeySerialization` lets Gson write non-primitive keys as key/value
        // pairs.
        val selectedAnswers = currentList.filterIsInstance<DragDropText>().map { it.text to it.userText }.toMap()
        val state = Exercise7SavedState(selectedAnswers)
        return GsonBuilder()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .create()
                .toJson(state)
    }
}

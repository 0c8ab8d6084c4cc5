/*
 * Drives a matching exercise in which the user links caption labels to circles on a large image,
 * and keeps each link as a (label, circle) pair. Clicks arrive through labelClicked and
 * circleClicked. These share the pending-selection fields, and each click either selects, toggles,
 * breaks or creates a pair through pair(), telling the view about every change. validateClicked
 * scores the pairs, with a pair counting as correct when its label and circle are the same
 * caption, and it blocks further clicks until resumeClicked. Pairs are saved as caption id pairs
 * through Gson and rebuilt by tryRestoreExerciseState, which runs on the first circlesDrawn after
 * handleResponse.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise14

import com.google.gson.Gson
import com.sollevia.alf.exercise.model.data.SummaryData
import com.sollevia.alf.exercise.model.type.CaptionPosition
import com.sollevia.alf.exercise.model.type.Exercise14
import com.sollevia.core.extension.Logger
import com.sollevia.tv5.alf.exercise.base.BaseExercisePresenter
import com.sollevia.tv5.alf.exercise.state.Exercise14SavedState
import javax.inject.Inject

class Exercise14Presenter @Inject constructor(val model : Exercise14Model,
                                              logger: Logger,
                                              val gson: Gson
) : BaseExercisePresenter<Exercise14Contract.View, Exercise14>(logger, model), Exercise14Contract.Presenter {

    /**
     * After any click, at most one of selectedLabel and selectedCircle is non-null, because
     * selecting the second side pairs the two at once and clears both.
     */
    private var selectedLabel: CaptionPosition? = null
    private var selectedCircle: CaptionPosition? = null
    /**
     * Each entry is (label, circle); the click handlers remove any existing pair for the clicked
     * item before making a new one.
     */
    private val paired: MutableList<Pair<CaptionPosition, CaptionPosition>> = mutableListOf()

    /**
     * Holds the label whose circle was just clicked out of a pair; its highlight is cleared on the
     * next click or pairing.
     */
    private var justUnpairedLabel: CaptionPosition? = null
    private var captions: List<CaptionPosition>? = null

    /**
     * Set to false by validateClicked, so both click handlers ignore input until resumeClicked
     * sets it back to true.
     */
    private var executingExercise : Boolean = true
    /**
     * Reset on each response so that the saved state is restored only once, on the first
     * circlesDrawn after it.
     */
    private var isExerciseStateRestored = false

    override fun handleResponse() {
        isExerciseStateRestored = false
        val exercise = exercise ?: return
        val exerciseContent = exercise.content ?: return

        exerciseContent.image?.let { view?.displayLargeImage(it) }

        exerciseContent.captions?.let {
            // Null captions are dropped here, so the indexes used for circle links refer to this
            // filtered list.
            captions = it.filterNotNull()
            view?.displayCaptions(captions!!)
        }
    }

    override fun labelClicked(captionPosition: CaptionPosition) {
        if(!executingExercise) return
        clearJustPairedStatus()

        // Clicking a paired label breaks its pair; if a circle is pending, the label is re-paired
        // with that circle at once.
        val pairInfo = getPairedByLabel(captionPosition)
        if(pairInfo != null){
            paired -= pairInfo
            selectedLabel?.let{ view?.markLabelSelectedForPicking(it, false)}
            selectedCircle?.let{ view?.markCircleSelectedForPicking(it, false)}
            view?.unpair(pairInfo.first, pairInfo.second)

            selectedCircle?.let{ pair(captionPosition, it) }
            selectedCircle = null
            selectedLabel = null
            return
        }

        val secondSelected = selectedCircle
        if(secondSelected != null){
            pair(captionPosition, secondSelected)
            return
        }

        selectedLabel?.let{ view?.markLabelSelectedForPicking(it, false)}

        // Clicking the same label again deselects it; the line above has already removed its
        // highlight.
        if(selectedLabel == captionPosition){
            selectedLabel = null
        }
        else{
            selectedLabel = captionPosition
            view?.markLabelSelectedForPicking(captionPosition, true)
        }
    }

    override fun circleClicked(captionPosition: CaptionPosition) {
        if(!executingExercise) return
        clearJustPairedStatus()

        // Clicking a paired circle breaks the pair and leaves that circle selected, and marks its
        // old label as just unpaired; the next label click then pairs with this circle.
        val pairInfo = getPairedByCircle(captionPosition)
        if(pairInfo != null){
            paired -= pairInfo
            view?.unpair(pairInfo.first, pairInfo.second)
            view?.markCircleSelectedForPicking(captionPosition, true)
            view?.markLabelJustUnpaired(pairInfo.first, true)
            selectedLabel = null
            selectedCircle = captionPosition
            justUnpairedLabel = pairInfo.first
            return
        }

        val firstSelected = selectedLabel
        if(firstSelected != null){
            pair(firstSelected, captionPosition)
            return
        }

        selectedCircle?.let{ view?.markCircleSelectedForPicking(it, false)}

        if(selectedCircle == captionPosition){
            selectedCircle = null
        }
        else{
            selectedCircle = captionPosition
            view?.markCircleSelectedForPicking(captionPosition, true)
        }
    }

    private fun pair(label: CaptionPosition, circle: CaptionPosition){
        clearJustPairedStatus()
        // The label's index in captions selects the link marking; it is 0 when captions is null
        // and -1 when the label is not in the list.
        val itemPosition = captions?.indexOf(label) ?: 0
        view?.markCircleLinked(circle, itemPosition)
        view?.markLabelSelected(label)
        selectedLabel = null
        selectedCircle = null
        paired += Pair(label, circle)
    }

    private fun clearJustPairedStatus() {
        justUnpairedLabel?.let {
            view?.markLabelJustUnpaired(it, false)
            justUnpairedLabel = null
        }
    }

    private fun getPairedByLabel(label: CaptionPosition) =
            paired.firstOrNull { it.first == label }

    private fun getPairedByCircle(circle: CaptionPosition) =
            paired.firstOrNull { it.second == circle }


    override fun validateClicked(skipSummary: Boolean, skipStateSaving: Boolean) {
        var correctCountTemp = 0
        executingExercise = false
        val exercise = exercise ?: return
        // The total is the caption count rather than the number of pairs, so unpaired captions
        // lower the score; 3 correct pairs out of 5 captions pass 3 and 5 to the summary.
        val captionsCountVal = captions?.size ?: 0
        for (pair in paired) {
            // A pair is correct only when label and circle are the same caption: (A, A) counts,
            // (A, B) does not.
            if (pair.second == pair.first) {
                correctCountTemp++
                view?.markCorrect(pair.first, pair.second, captions?.indexOf(pair.first) ?: 1)
            }
            else {
                view?.markIncorrect(pair.first, pair.second, captions?.indexOf(pair.first) ?: 1)
            }
        }

        if (!skipSummary)
            view?.displaySummaryView(correctCountTemp, captionsCountVal,
                    SummaryData(model.correctTitle(exercise).toString(), exercise.goodAnswerTextParsed ?: emptyList(), exercise.isGoodAnswerTextRTL),
                    SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL))
        // Restoration passes true here so that rebuilding a validated state does not save the
        // pager state again.
        if(!skipStateSaving)
            view?.saveExercisePagerState()

    }

    override fun displayCorrectAnswersClicked(enabled: Boolean) {
        // Hiding the answers clears each caption's self-link drawn by the branch below, then
        // redraws the user's pairs as correct or incorrect through validateClicked.
        if(!enabled) {
            captions?.forEach {
                view?.unpair(it, it)
            }
            validateClicked(true)
        }else{
            // Showing the answers links every caption to itself, using its own index.
            captions?.forEachIndexed { index, captionPosition ->
                view?.markCorrect(captionPosition, captionPosition, index)
            }
        }

        val exercise = exercise ?: return

        view?.showCorrectAnswers(enabled,
                SummaryData(model.correctTitle(exercise).toString(), exercise.solutionTextParsed ?: emptyList(), exercise.isSolutionTextRTL),
                SummaryData(model.incorrectTitle(exercise).toString(), exercise.badAnswerTextParsed ?: emptyList(), exercise.isBadAnswerTextRTL))
    }

    /**
     * Clicks are accepted again after validation; the entries in paired are kept.
     */
    override fun resumeClicked() {
        view?.restart()
        executingExercise = true
        view?.displayCaptions(captions!!)
        selectedCircle = null
        selectedLabel = null
    }

    override fun circlesDrawn() {
        // Reapplies the existing pairs to the freshly drawn circles.
        paired.forEach {
            view?.markLabelSelected(it.first)
            view?.markCircleLinked(it.second, captions?.indexOf(it.first) ?: 0)
        }
        if(!isExerciseStateRestored) {
            isExerciseStateRestored = true
            tryRestoreExerciseState()
        }
    }

    fun tryRestoreExerciseState() {
        val exerciseStatus = exerciseState ?: return
        try {
            // Selections and pairs are cleared only after parsing succeeds, and then each saved id
            // pair is rebuilt through pair().
            val savedState = gson.fromJson(exerciseStatus.serializedState, Exercise14SavedState::class.java)
            selectedLabel = null
            selectedCircle = null
            justUnpairedLabel = null
            paired.clear()

            savedState?.pairedCaptionIds?.forEach {
                // An unknown id makes findCaptionOrThrow throw, which lands in the catch; pairs
                // rebuilt before that point stay in paired.
                val label = findCaptionOrThrow(it.first)
                val circle = findCaptionOrThrow(it.second)
                pair(label, circle)
            }

            if(exerciseStatus.isValidated) {
                validateClicked(skipSummary = false, skipStateSaving = true)
            }
            if (exerciseStatus.isShowingCorrectAnswers) {
                view?.forceShowCorrectResponsesToggle()
            }
        } catch (e: Exception) {
            view?.displayStateRestorationError(e)
        }
    }

    /**
     * Throws NoSuchElementException when no caption has the given id.
     */
    fun findCaptionOrThrow(captionId: Int): CaptionPosition = captions!!.first { it.id == captionId }

    /**
     * Each pair is stored as (label id, circle id); for example, labels 3 and 5 linked to circles
     * 3 and 2 give (3, 3) and (5, 2).
     */
    override fun provideSerializedState(): String =
            gson.toJson(Exercise14SavedState(paired.map { pair -> Pair(pair.first.id, pair.second.id) }))
}

/*
 * Shows a list of multiple-choice questions that are revealed one at a time as a video or audio
 * plays. Only the first displayedQuestionsCount items are visible, and the rest are collapsed to
 * zero height. When a holder reports a result for the newest question, showNextQuestion can ask
 * the distributor for a new order and rebuild the list. It then reveals the next item after a
 * delay, and that item's padding is sized so the host can scroll it into place. Playback progress
 * sends partial rebinds with an Int payload that animates the nearest upcoming question, and seek
 * and lastClosestIndex stop that animation from repeating.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewQuizItemBinding
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAnswerAdapterItem

class QuizItemAdapter(
        var quizzes: List<QuizAdapterItem>,
        var displayedQuestionsCount: Int,
        private val context: Context,
        private val currentLanguage: Language,
        private val quizHeight: Int,
        private val isPlayerVisible: Boolean,
        private val listener: QuizItemAdapterInterface,
        private val questionsDistributor: GameWordsDistributor?,
        private val objectParser: ObjectParser
) : RecyclerView.Adapter<QuizItemViewHolder>() {

    /**
     * Padding view of the item last bound as the newest displayed question; it is hidden when the
     * next question is revealed.
     */
    private var lastItemPadding: View? = null
    /**
     * Set when the user taps search to seek, so onProgressChanged may animate the same question
     * again once afterwards.
     */
    private var seek = false
    /**
     * A single handler, so that showNextQuestion can cancel a pending reveal before posting a new
     * one.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Index of the question last animated, or -1 when none; onAnimationEnded resets it.
     */
    private var lastClosestIndex = -1

    init {
        // The last question is already fully answered: results can be shown right away
        quizzes.lastOrNull()?.let { quiz ->
            val selectedAnswersCount = quiz.answers.filter { it.isSelected }.size
            // For example, 2 correct answers and 2 selected answers mean the question is finished.
            if (quiz.correctAnswersCount == selectedAnswersCount) {
                listener.showResultsButton()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            QuizItemViewHolder(
                    binding = ViewQuizItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    currentLanguage = currentLanguage,
                    isPlayerVisible = isPlayerVisible,
                    onResultDisplayed = ::onResultDisplayed,
                    onAudioClicked = { audio, bar -> listener.playAudio(audio, bar) },
                    onAnimationEnded = ::onAnimationEnded,
                    objectParser = objectParser
            )

    override fun onViewAttachedToWindow(holder: QuizItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        val view = holder.binding.quizContainer
        // Stretches the overlay to the container's measured height whenever a layout pass changes
        // that height.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (holder.binding.quizContainerOverlay.height != view.measuredHeight &&
                        view.measuredWidth > 0 && view.measuredHeight > 0) {
                    val layoutParams = holder.binding.quizContainerOverlay.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = holder.binding.quizContainer.measuredHeight
                        holder.binding.quizContainerOverlay.layoutParams = layoutParams
                    }
                }

                // Each layout pass posts a removal 500 ms later, so the overlay keeps following
                // the container's layout passes during that window.
                Handler(Looper.getMainLooper()).postDelayed(
                        { view.viewTreeObserver.removeOnGlobalLayoutListener(this) },
                        500
                )
            }
        })
    }

    override fun onViewDetachedFromWindow(holder: QuizItemViewHolder) {
        holder.unbind()
    }

    override fun onBindViewHolder(holder: QuizItemViewHolder, position: Int) {
        // For example, with displayedQuestionsCount 3, position 2 is the newest question.
        val isLastItem = position + 1 == displayedQuestionsCount
        if (isLastItem) {
            lastItemPadding = holder.binding.quizItemPadding
        }

        // Items at or past the count are collapsed rather than removed, so getItemCount stays
        // quizzes.size.
        if (position < displayedQuestionsCount) {
            holder.bind(quizzes[position])
            holder.itemView.visible()
            holder.itemView.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                val quizMargin = context.resources.getDimension(R.dimen.quizQuestionMargin).toInt()
                this.setMargins(0, quizMargin, 0, quizMargin)
            }

            when {
                // The first question never gets padding, and the newest one gets padding and a
                // scroll only while the count is within the game size.
                position == 0 -> hideLayout(holder.binding.quizItemPadding)
                isLastItem && displayedQuestionsCount <= getGameSize() ->
                    scrollToNextQuestion(holder)
                else -> hideLayout(holder.binding.quizItemPadding)
            }
        } else {
            hideLayout(holder.itemView)
        }
        // The tapped question's timecode string goes to the host to seek the player.
        holder.binding.search.setOnClickListener {
            quizzes[position].timecode?.let {
                listener.onTimeReceived(it)
                seek = true
            }
        }
        // The volume button gets a listener only when the question's word has audio; the spinner
        // is shown until the host handles playback.
        quizzes[position].word?.audio?.let { audio ->
            holder.binding.volume.setOnClickListener {
                holder.binding.audioLoadingSpinner.visible()
                listener.playAudio(Audio(audio), holder.binding.audioLoadingSpinner)
            }
        }
    }

    override fun onBindViewHolder(holder: QuizItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind; otherwise the last payload is the whole seconds left
        // before the question's timecode, and a non-Int payload falls back to 1.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.lastOrNull() as? Int)?.let {
                holder.startAnimation(it)
            } ?: holder.startAnimation(1)
        }
    }

    // Animates the nearest upcoming question whose timecode is at most 6 seconds ahead of the playback
    fun onProgressChanged(progress: Float) {
        // Questions are scanned in index order, and an index is kept only when it strictly lowers
        // minDiff, so the last kept index is the closest. For example, at progress 10 with
        // timecodes "12", "15" and "11", the diffs are 2 (kept), 5 (rejected) and 1 (kept), giving
        // index 2 and minDiff 1.
        var minDiff = Float.MAX_VALUE
        val closestIndex = quizzes
                .mapIndexed { index, quiz ->
                    quiz.timecode?.toFloatOrNull()?.let {
                        val diff = it - progress
                        if (diff in 0.0f..6.0f && diff < minDiff) {
                            minDiff = diff
                            index
                        } else null
                    }
                }
                .filterNotNull()
                .lastOrNull()
                ?: -1
        // If no question is within 6 seconds, minDiff stays at MAX_VALUE and nothing happens; a
        // repeated index fires only after a seek. The payload truncates minDiff, so 1.7 becomes 1.
        if (0.0f <= minDiff && minDiff <= 6.0f && (seek || closestIndex != lastClosestIndex) && displayedQuestionsCount > closestIndex) {
            notifyItemChanged(closestIndex, minDiff.toInt())
            seek = false
            lastClosestIndex = closestIndex
        }
    }

    private fun hideLayout(view: View) {
        view.gone()
        // Setting gone together with zero height keeps a collapsed row from taking any space.
        view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0)
    }

    private fun scrollToNextQuestion(holder: QuizItemViewHolder) {
        // The 80 ms delay lets the item be laid out first, so that its height is known.
        holder.itemView.postDelayed({
            // For example, with quizHeight 900, item height 500 and margin 16, the padding is 900
            // − 500 + 32 = 432, which lets the newest question scroll to the top of the quiz area.
            val lastItemHeight = (quizHeight
                    - holder.itemView.height
                    + ((context.resources
                    .getDimension(R.dimen.quizQuestionMargin)
                    .toInt() * 2)))

            holder.binding.quizItemPadding.layoutParams =
                    LinearLayout.LayoutParams(MATCH_PARENT, lastItemHeight)
            holder.binding.quizItemPadding.visible()
            listener.scrollToLastQuestion(holder.itemView.height)
        }, 80)
    }

    override fun getItemCount() = quizzes.size

    fun showNextQuestion(delay: Long, isCorrectOrSkipped: Boolean) {
        questionsDistributor?.let {
            // The distributor receives the current question's index, the word ids (nulls dropped)
            // and the outcome; a non-null result is the new id order.
            val sentencesOrder = it.onAnswerProvided(
                    displayedQuestionsCount - 1,
                    quizzes.map { question -> question.word?.id }.filterNotNull(),
                    isCorrectOrSkipped
            )
            if (sentencesOrder != null) {
                if (displayedQuestionsCount < getGameSize()) {
                    quizzes = rebuildQuizzes(quizzes, sentencesOrder)
                } else {
                    listener.showResultsButton()
                }
            }
        }

        // After the delay, the count grows by one and the newly visible position is rebound; an
        // earlier pending reveal is dropped first.
        if (displayedQuestionsCount < getGameSize()) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                    {
                        displayedQuestionsCount++
                        lastItemPadding?.gone()
                        notifyItemChanged(displayedQuestionsCount - 1)
                    },
                    delay
            )
        } else {
            listener.showResultsButton()
        }
    }

    /**
     * The size is the distributor's game size plus the swap words on a penalty iteration, or else
     * every quiz, capped at 20. For example, 10 plus 3 swaps gives 13.
     */
    private fun getGameSize(): Int =
            minOf(questionsDistributor?.let {
                it.gameSize + if (it.isPenaltyIteration) it.wordsForSwapping.size else 0
            } ?: quizzes.size, 20)

    internal fun onResultDisplayed(correct: Boolean, position: Int) {
        // Only a result on the newest displayed question moves the game on, and results on earlier
        // questions are ignored.
        if (displayedQuestionsCount == (position + 1)) {
            showNextQuestion(QUIZ_RESULT_DELAY, correct)
        }
    }

    // Reorders the questions; moved questions are copied with their answers unselected
    private fun rebuildQuizzes(
            quizzes: List<QuizAdapterItem>,
            newOrder: List<String>
    ): List<QuizAdapterItem> {
        val rebuildedQuizzesOrder = mutableListOf<QuizAdapterItem>()

        // Items already in the right slot are kept as they are, others are looked up by word id,
        // and ids with no match are dropped, so the result has at most newOrder.size items.
        for (index in newOrder.indices) {
            if (index < quizzes.size && quizzes[index].word?.id == newOrder[index]) {
                rebuildedQuizzesOrder.add(quizzes[index])
            } else {
                quizzes
                        .firstOrNull { newOrder[index] == it.word?.id }
                        ?.run {
                            QuizAdapterItem(
                                    type,
                                    timecode,
                                    question,
                                    questionTranslations,
                                    mutableListOf(),
                                    word,
                                    correctAnswersCount,
                                    context,
                                    definition).also { copy ->
                                copy.answers = answers.map { QuizAnswerAdapterItem(
                                        it.isCorrect,
                                        it.type,
                                        it.url,
                                        it.translations,
                                        false
                                )
                                }
                            }
                        }
                        ?.also(rebuildedQuizzesOrder::add)
            }
        }

        return rebuildedQuizzesOrder
    }

    /**
     * Clearing the index lets the next progress update animate the same question again.
     */
    internal fun onAnimationEnded() {
        lastClosestIndex = -1
    }

    companion object {
        /**
         * Milliseconds between showing a result and revealing the next question.
         */
        private const val QUIZ_RESULT_DELAY = 1250L
    }
}

/*
 * Renders one multiple-choice quiz question as a RecyclerView row. bind builds the question text
 * through ObjectParser and shows or hides the search, volume and context controls based on quiz
 * type and data. It then installs an answer adapter whose callback reports the result together
 * with the holder's current adapter position. For the CORRECT type it also shows a definition and
 * a correct/incorrect icon, and redraws the question so the blank is filled once an answer is
 * selected. startAnimation pulses an overlay and notifies when it ends, unbind detaches that
 * notification, and clicks on rendered audio or image objects come back through itemClicked.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq.adapter

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList
import com.sollevia.alf.exercise.model.`object`.Audio
import com.sollevia.alf.exercise.model.`object`.ExerciseObject
import com.sollevia.alf.exercise.model.`object`.Image
import com.sollevia.alf.exercise.model.`object`.Text
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.toMap
import com.sollevia.core.extension.visible
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ViewQuizItemBinding
import com.sollevia.tv5.alf.exercise.ObjectParser
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.model.QuizAdapterItem
import com.sollevia.tv5.alf.exercise.media.FullscreenImageViewActivity
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectListener
import com.sollevia.tv5.alf.exercise.render.Styles
import kotlin.math.roundToInt

/**
 * isPlayerVisible decides whether the search control may appear, and the three callbacks are the
 * only way results, audio clicks and animation completion leave the holder.
 */
class QuizItemViewHolder(val binding: ViewQuizItemBinding,
                         private val currentLanguage: Language,
                         private val isPlayerVisible: Boolean,
                         private val onResultDisplayed: ((Boolean, Int) -> Unit),
                         private val onAudioClicked: ((Audio, ProgressBar?) -> Unit),
                         private val onAnimationEnded: () -> Unit,
                         private val objectParser: ObjectParser) : RecyclerView.ViewHolder(binding.root), ExerciseObjectListener {

    /**
     * Kept as a field so unbind can detach the listener of the animation started last.
     */
    private var pulseAnimation: AlphaAnimation? = null

    /**
     * Forces an odd repeat count: with REVERSE mode there are repeatCount + 1 runs, so an odd
     * count gives an even number of runs and the pulse ends faded out. For example, 4 becomes 3, 5
     * stays 5, and 0 or negative becomes 1.
     */
    fun startAnimation(closestDistance: Int) {
        binding.quizContainerOverlay.visible()

        val repetitionCount = when {
            closestDistance < 1 -> 1
            closestDistance % 2 == 0 -> closestDistance - 1
            else -> closestDistance
        }

        // Each half-cycle lasts QUIZ_BORDER_PULSE_PERIOD, so a repeat count of 3 gives 4 runs of
        // 1250 ms, 5000 ms in total.
        pulseAnimation = AlphaAnimation(0F, 1F).apply {
            duration = QUIZ_BORDER_PULSE_PERIOD
            repeatMode = Animation.REVERSE
            repeatCount = repetitionCount
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) = Unit
                override fun onAnimationStart(p0: Animation?) = Unit
                // Hides the overlay made visible above before notifying the caller.
                override fun onAnimationEnd(p0: Animation?) {
                    binding.quizContainerOverlay.invisible()
                    onAnimationEnded.invoke()
                }
            })
        }
        binding.quizContainerOverlay.startAnimation(pulseAnimation)
    }

    /**
     * Parses the question and its translations, prefixes the question number, and appends the
     * answer-count note when more than one answer is correct. In a CORRECT quiz with a selected
     * answer, any Text containing "_" is replaced by the correct word with the filling letter
     * underlined. The result goes to questionText with playback disabled.
     */
    private fun printQuestionContent(quiz: QuizAdapterItem) {
        ValueWrappedObjectList().also {
            it.value = quiz.question
            it.translations = quiz.questionTranslations
        }
            .run { objectParser.parseValueWrappedObjectList(this) }
            .toMutableList()
            .run {
                // Inserted at index 0 so the number precedes all parsed content.
                add(0, Text(getQuestionNumberText(), listOf(Styles.Bold.value)).also { it.highlightInBlue = true })
                if (quiz.correctAnswersCount > 1) {
                    add(Text(getCorrectAnswerCountText(quiz.correctAnswersCount), listOf(Styles.Bold.value)))
                }
                ArrayList<ExerciseObject>()
                    .apply {
                        for (item in this@run) {
                            when (item) {
                                is Text -> {
                                    // The blank is revealed only after some answer is selected.
                                    // The index of the first "_" in this text is passed as the
                                    // letter position within the correct word.
                                    val listItem = if (quiz.type == QuizType.CORRECT.value && quiz.answers.any { it.isSelected }
                                        && item.text.contains("_")) {
                                        // Takes the first value of the word title as the correct
                                        // word; revealCorrectText returns nothing for null or
                                        // empty input, so the blank text is then dropped.
                                        val correctWord = quiz.word?.title?.value?.firstOrNull()?.value
                                        val correctTextList = revealCorrectText(correctWord, item.text.indexOf("_"))
                                        addAll(correctTextList)
                                        // Skips add(item) so the text containing the blank is
                                        // replaced, not shown alongside the revealed word.
                                        continue
                                    } else item
                                    (listItem.styles as? ArrayList<String>)?.apply {
                                        if (!contains(Styles.Bold.value)) add(Styles.Bold.value)
                                    }
                                }
                            }
                            add(item)
                        }
                    }
                    .let { list ->
                        binding.questionText.initialiseWaitingWidth(list, this@QuizItemViewHolder,
                                                                    loopPlayback = true, playbackEnabled = false)
                    }
            }
    }

    // Splits the correct word around the blank position, underlining the letter that fills the blank.
    private fun revealCorrectText(correct: String?, position: Int): List<Text> = arrayListOf<Text>().apply {
        // Example with "chat": position 0 gives underlined "c" plus "hat", position 3 gives "cha"
        // plus underlined "t", and position 2 gives "ch", underlined "a", "t".
        if (correct == null || correct.isEmpty()) return this
        // An out-of-range position shows the whole word bold with nothing underlined.
        if (position < 0 || position >= correct.length) {
            add(Text(correct, listOf(Styles.Bold.value)))
            return this
        }
        when (position) {
            // For a one-letter word, position 0 matches here before the last-index branch, so only
            // the underlined letter is added.
            0 -> {
                add(Text(correct.substring(0, 1), listOf(Styles.Underline.value, Styles.Bold.value)))
                if (correct.length > 1) {
                    add(Text(correct.substring(1, correct.length), listOf(Styles.Bold.value)))
                }
            }
            correct.length - 1 -> {
                add(Text(correct.substring(0, correct.length - 1), listOf(Styles.Bold.value)))
                add(Text(correct.substring(correct.length - 1, correct.length), listOf(Styles.Underline.value, Styles.Bold.value)))
            }
            else -> {
                add(Text(correct.substring(0, position), listOf(Styles.Bold.value)))
                add(Text(correct.substring(position, position + 1), listOf(Styles.Underline.value, Styles.Bold.value)))
                add(Text(correct.substring(position + 1, correct.length), listOf(Styles.Bold.value)))
            }
        }
    }

    /**
     * In French the definition is shown. Otherwise the title translation whose language equals
     * currentLanguage.code is used, falling back to the definition when no translation matches.
     */
    private fun printDefinitionContent(quiz: QuizAdapterItem) {
        ValueWrappedObjectList().also { list ->
            list.value = when (currentLanguage) {
                Language.French -> quiz.definition?.value
                else -> quiz.word
                    ?.title
                    ?.translations
                    ?.firstOrNull { it?.language == currentLanguage.code }
                    ?.value
                    ?.map { it?.toMap() }
                    ?: quiz.definition?.value
            }
        }
            .run { objectParser.parseValueWrappedObjectList(this) }
            .onEach {
                // Texts are highlighted blue and made bold, and images are shrunk to thumbnails;
                // other object types pass through unchanged.
                when (it) {
                    is Text -> {
                        it.highlightInBlue = true
                        ((it.styles) as? ArrayList<String>)?.apply {
                            if (!contains(Styles.Bold.value)) add(Styles.Bold.value)
                        }
                    }
                    is Image -> it.apply {
                        // 75 scaled pixels, so a scaledDensity of 2.0 gives 150 px for both width
                        // and height.
                        val thumbnailSize = (75 * binding.root.context.resources.displayMetrics.scaledDensity).roundToInt()
                        width = thumbnailSize
                        height = thumbnailSize
                    }
                }
            }
            .run {
                binding.definitionContent
                    .apply {
                        initialiseWaitingWidth(this@run, this@QuizItemViewHolder,
                                               loopPlayback = true, playbackEnabled = false)
                        visible()
                    }
            }
    }

    /**
     * printQuestionContent runs first here and again later for CORRECT quizzes once a selection is
     * known, so the revealed blank replaces the plain one.
     */
    fun bind(quiz: QuizAdapterItem) {
        printQuestionContent(quiz)

        // adapterPosition is read when the result is reported, not when bind runs.
        val resultDisplayed = { isCorrect: Boolean ->
            onResultDisplayed(isCorrect, adapterPosition)
        }

        // Resets every toggled view first so a recycled holder carries no state from its previous
        // question.
        binding.divider.visible()
        binding.search.visible()
        binding.volume.visible()
        binding.correctIcon.gone()
        binding.incorrectIcon.gone()

        // LISTEN quizzes swap the volume control for a context button that toggles the translated
        // context text.
        if (quiz.type == QuizType.LISTEN.value) {
            binding.volume.gone()
            binding.contextButton.visible()
            val contextContent = binding.contextContent
            contextContent.text = quiz.context?.getTranslatedText(currentLanguage)
            binding.contextButton.setOnClickListener { contextButtonClicked(it, contextContent) }
        } else {
            binding.contextButton.gone()
            binding.contextContent.gone()
        }

        // Search appears only when the player is visible and the quiz has a timecode.
        if (!isPlayerVisible || quiz.timecode.isNullOrEmpty()) {
            binding.divider.gone()
            binding.search.gone()
        }

        // Volume is hidden when the word has no audio.
        if (quiz.word?.audio.isNullOrEmpty()) {
            binding.divider.gone()
            binding.volume.gone()
        }

        // CORRECT quizzes use a correction adapter and return early, skipping the standard answer
        // list.
        if (quiz.type == QuizType.CORRECT.value) {
            binding.volume.gone()
            binding.divider.gone()
            printDefinitionContent(quiz)

            // Restores the icon and the revealed question when an answer was already selected
            // before this bind.
            quiz.answers.firstOrNull { it.isSelected }?.let { selectedAnswer ->
                setupCorrectionIndicator(selectedAnswer.isCorrect)
                printQuestionContent(quiz)
            }

            binding.answersRecycler.apply {
                // Each answer pick updates the icon, redraws the question and reports the result
                // with the current position.
                adapter = CorrectionAnswerAdapter(quiz.answers, binding.root.context) { isCorrect ->
                    setupCorrectionIndicator(isCorrect)
                    printQuestionContent(quiz)
                    onResultDisplayed(isCorrect, adapterPosition)
                }
                // Six answers per row.
                layoutManager = GridLayoutManager(binding.root.context, 6, RecyclerView.VERTICAL, false)
            }
            return
        }

        // All other quiz types list answers vertically and report through resultDisplayed.
        binding.answersRecycler.apply {
            adapter = QuizAnswerAdapter(quiz.answers, quiz.correctAnswersCount, currentLanguage, binding.root.context, resultDisplayed)
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        }
    }

    fun unbind() {
        // After this a pending animation end no longer hides the overlay or calls
        // onAnimationEnded.
        pulseAnimation?.setAnimationListener(null)
    }

    /**
     * adapterPosition is zero-based, so position 2 gives "3. ".
     */
    fun getQuestionNumberText(): String = "${adapterPosition + 1}. "

    /**
     * Keeps exactly one of the two icons visible.
     */
    private fun setupCorrectionIndicator(isCorrect: Boolean) {
        when (isCorrect) {
            true -> {
                binding.incorrectIcon.gone()
                binding.correctIcon.visible()
            }
            else -> {
                binding.correctIcon.gone()
                binding.incorrectIcon.visible()
            }
        }
    }

    /**
     * Visibility is read before toggling, so opening rotates the button to 180 degrees and closing
     * returns it to 0.
     */
    private fun contextButtonClicked(button: View, content: View) {
        button.animate()
            .setDuration(300L)
            .rotation(if (content.isVisible()) 0F else 180F)
            .start()

        content.changeVisibility(!content.isVisible())
    }

    /**
     * For 3 answers this yields " ( " + the plural string for 3 + " )"; counts of 1 or less give
     * an empty string.
     */
    private fun getCorrectAnswerCountText(correctAnswersCount: Int) = when {
        correctAnswersCount > 1 -> " ( ${binding.root.context.resources.getQuantityString(R.plurals.vocabulary_mcq_multiple_answers_title, correctAnswersCount, correctAnswersCount)} )"
        else -> ""
    }

    /**
     * Audio goes to the caller with its progress bar, images open fullscreen, and other object
     * types are ignored.
     */
    override fun itemClicked(item: ExerciseObject, progressBar: ProgressBar?) {
        when (item) {
            is Audio -> onAudioClicked(item, progressBar)
            is Image -> FullscreenImageViewActivity.start(binding.root.context, item.url)
        }
    }

    companion object {
        /**
         * Length in milliseconds of one fade direction of the pulse.
         */
        private const val QUIZ_BORDER_PULSE_PERIOD: Long = 1250
    }
}

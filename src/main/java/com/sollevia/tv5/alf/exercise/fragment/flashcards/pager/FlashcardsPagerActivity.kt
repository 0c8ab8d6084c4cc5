/*
 * Runs a flashcard vocabulary game in a ViewPager whose pages come from FlashcardsPagerAdapter,
 * with FlashcardsPagerPresenter holding the word list, word states and results. The launch intent
 * supplies word ids and an optional training id to the presenter, which calls back into
 * displayFlashcards and the button-state display methods. Reveal, know and don't-know taps go
 * through the adapter and presenter, and then goForward moves to the next card. All delayed UI
 * work goes through one main-thread Handler, which is cleared in onDestroy. After the last card it
 * returns the summary lists to the caller as an activity result and finishes.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.pager

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.enums.SeriesType
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GameWordsDistributor
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.ActivityFlashcardsBinding
import com.sollevia.tv5.alf.vocabulary.summary.VocabularySummaryFragment
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment
import javax.inject.Inject

class FlashcardsPagerActivity : BaseActivity(), FlashcardsPagerContract.View {

    @Inject
    lateinit var presenter: FlashcardsPagerPresenter

    @Inject
    lateinit var airshipHelper: AirshipHelper

    /**
     * Delay in milliseconds before the answer feedback resets and the pager moves on, and before
     * the delayed variants of displayStopLearning and goForward run.
     */
    private val actionDelayMs = 1000L

    private lateinit var binding: ActivityFlashcardsBinding

    /**
     * Bound to the main looper so that posted runnables can touch views; onDestroy removes every
     * pending callback.
     */
    private val delayedActionHandler = Handler(Looper.getMainLooper())

    /**
     * The presenter serves as the disposable store, so Rx subscriptions follow this activity's
     * lifecycle.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlashcardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before start so the presenter can call back into displayFlashcards
        // and the other view methods.
        presenter.attachView(this)

        val wordsIds = intent.getStringArrayListExtra(wordsIdsKey)
        // A missing word-id extra becomes an empty list, so the presenter always gets a non-null
        // list; the training id may be null.
        presenter.start(wordsIds ?: emptyList(), intent.getStringExtra(trainingIdKey))

        setupLayout()
        setupListeners()
        airshipHelper.appScreenTracking(AppScreenEnum.FALSHCARD_VOCAB_GAME.value)
    }

    /**
     * Saves progress only for a training session that has moved past the first card, for example
     * position 3 of 10 caches index 3 with all word ids. A normal finish in goForward removes the
     * training-id extra first, so a completed game is not cached again here.
     */
    override fun onDestroy() {
        super.onDestroy()
        val trainingId = intent.getStringExtra(trainingIdKey)
        if (trainingId != null) {
            if (binding.flashcardsPager.currentItem > 0) {
                val currentItem = binding.flashcardsPager.currentItem
                val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter
                val wordIds = adapter?.words?.mapNotNull { it.id } ?: emptyList()

                presenter.cacheFlashcard(trainingId, currentItem, wordIds)
            }
        }
        // Pending know, don't-know, stop-learning and forward runnables are dropped so they cannot
        // run against a destroyed activity.
        delayedActionHandler.removeCallbacksAndMessages(null)
    }

    private fun setupLayout() {}

    private fun setupListeners() {
        binding.wordActionButton.setOnClickListener { presenter.updateWordState(getCurrentWordId()) }
        binding.revealButton.setOnClickListener { reveal() }
        binding.knowButton.setOnClickListener { knowClicked() }
        binding.dontKnowButton.setOnClickListener { dontKnowClicked() }
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.extraNumber.setOnClickListener {
            displayInformationDialog(R.layout.dialog_extra_words_added)
        }
    }

    /**
     * Swaps the reveal button for the know and don't-know buttons and tells the adapter to show
     * the answer side of the current page.
     */
    fun reveal() {
        showAnswersButtons()
        val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter
        adapter?.revealFlashcard(binding.flashcardsPager.currentItem)
    }

    /**
     * The counter is 1-based: a resumed position 4 of 12 words shows "5 / 12". The pager jumps to
     * the position without animation, and the shown card's word state is then requested from the
     * presenter.
     */
    override fun displayFlashcards(words: List<VocabWordItem>, currentPosition: Int, wordsDistributor: GameWordsDistributor) {
        binding.flashcardNumber.text = "${currentPosition + 1} / ${words.size}"
        binding.flashcardNumber.visible()

        binding.flashcardsPager.adapter = FlashcardsPagerAdapter(supportFragmentManager, words, wordsDistributor)
        // Keeps one page on each side of the current card alive in the pager.
        binding.flashcardsPager.offscreenPageLimit = 1

        binding.flashcardsPager.setCurrentItem(currentPosition, false)

        getCurrentWordId()?.let { presenter.getWordState(it) }
    }

    /**
     * Confirmed state: the button is disabled and filled, with a white check icon placed on the
     * left in right-to-left layouts and on the right otherwise.
     */
    override fun displayLeitnerActionConfirmation() {
        binding.wordActionButton.isEnabled = false
        binding.wordActionButton.setBackgroundResource(R.drawable.sanmarino_rounded_background)
        binding.wordActionButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        if (resources.getBoolean(R.bool.is_rtl_direction)) {
            binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check_white_25,
                0,
                0,
                0
            )
        } else {
            binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check_white_25,
                0
            )
        }
    }

    /**
     * The restyle is always posted to the handler. It waits actionDelayMs when delayed is true and
     * is posted with no delay otherwise, so it still runs after the current call returns. It
     * re-enables the button as a stop-learning action.
     */
    override fun displayStopLearning(delayed: Boolean) {
        delayedActionHandler.postDelayed(
            {
                binding.wordActionButton.isEnabled = true
                binding.wordActionButton.setBackgroundResource(R.drawable.sanmarino_rounded_border)
                binding.wordActionButton.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.sanmarino_blue
                    )
                )
                binding.wordActionButton.setText(R.string.vocabulary_flashcard_stop_learning_button)
                if (resources.getBoolean(R.bool.is_rtl_direction)) {
                    binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_blind_blue_25,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_blind_blue_25,
                        0
                    )
                }
            },
            if (delayed) actionDelayMs else 0L
        )
    }

    /**
     * Restores the enabled add-to-review style, with the same icon placement rule for the layout
     * direction.
     */
    override fun displayAddToReview() {
        binding.wordActionButton.isEnabled = true
        binding.wordActionButton.setBackgroundResource(R.drawable.sanmarino_rounded_border)
        binding.wordActionButton.setTextColor(ContextCompat.getColor(this, R.color.sanmarino_blue))
        binding.wordActionButton.setText(R.string.vocabulary_flashcard_add_to_review_button)
        if (resources.getBoolean(R.bool.is_rtl_direction)) {
            binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plus_25_blue,
                0,
                0,
                0
            )
        } else {
            binding.wordActionButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_25_blue,
                0
            )
        }
    }

    /**
     * Both answer labels are visible only when no answer feedback is playing, so extra taps during
     * the one-second feedback are ignored.
     */
    private fun knowClicked() {
        if (binding.knowText.visibility == View.VISIBLE && binding.dontKnowText.visibility == View.VISIBLE) {
            binding.knowButton.setBackgroundResource(R.drawable.green_rounded5_background)
            binding.knowText.gone()
            binding.knowImage.visible()

            val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter
            adapter?.answerProvided(binding.flashcardsPager.currentItem, true)

            // After the delay, the button look is reset, the answer is reported for the word that
            // is current at that moment, and the pager advances.
            delayedActionHandler.postDelayed({
                binding.knowButton.setBackgroundResource(R.drawable.button_background_selector)
                binding.knowText.visible()
                binding.knowImage.gone()
                presenter.onKnowSelected(getCurrentWordId())
                goForward()
            }, actionDelayMs)
        }
    }

    /**
     * Mirrors knowClicked with the red background and a negative answer passed to the adapter and
     * the presenter.
     */
    private fun dontKnowClicked() {
        if (binding.knowText.visibility == View.VISIBLE && binding.dontKnowText.visibility == View.VISIBLE) {
            binding.dontKnowButton.setBackgroundResource(R.drawable.red_rounded5_background)
            binding.dontKnowText.gone()
            binding.dontKnowImage.visible()

            val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter
            adapter?.answerProvided(binding.flashcardsPager.currentItem, false)

            delayedActionHandler.postDelayed({
                binding.dontKnowButton.setBackgroundResource(R.drawable.button_background_selector)
                binding.dontKnowText.visible()
                binding.dontKnowImage.gone()
                presenter.onDontKnowSelected(getCurrentWordId())
                goForward()
            }, actionDelayMs)
        }
    }

    /**
     * Marks the current page as answered positively in the adapter, the same value a know tap
     * passes.
     */
    override fun stopLearningClicked() {
        val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter
        adapter?.answerProvided(binding.flashcardsPager.currentItem, true)
    }

    /**
     * Posted to the handler and delayed by actionDelayMs only when delayed is true. Adapter count
     * is read when the runnable runs, so cards added since then are included.
     */
    override fun goForward(delayed: Boolean) {
        delayedActionHandler.postDelayed({
            binding.flashcardsPager.adapter?.let { adapter ->
                val totalCount = adapter.count
                if (binding.flashcardsPager.currentItem < totalCount - 1) {
                    val newPosition = binding.flashcardsPager.currentItem + 1
                    binding.flashcardsPager.setCurrentItem(newPosition, true)
                    // Called before the counter text is updated, so switchExtraQuestionsView still
                    // parses the previous label.
                    switchExtraQuestionsView(totalCount)
                    binding.flashcardNumber.text = "${newPosition + 1}/$totalCount"
                    getCurrentWordId()?.let { presenter.getWordState(it) }
                    // Each new card starts hidden again, with only the reveal button shown.
                    hideAnswersButtons()
                } else {
                    // Last card reached: the summary result is built and the activity finishes.
                    val resultIntent = Intent()
                    presenter.getIdentifier(intent.getStringExtra(trainingIdKey))?.let {
                        // The series id is added only for vocabulary series; other identifiers add
                        // nothing.
                        if (it.seriesType == SeriesType.VOCABULARY) {
                            resultIntent.putExtra(
                                VocabularySummaryFragment.vocabSeriesIdKey,
                                it.seriesId
                            )
                        }
                    }
                    resultIntent.putParcelableArrayListExtra(
                        VocabularySummaryFragment.correctWordsKey,
                        presenter.getCorrectWords().toCollection(ArrayList())
                    )
                    resultIntent.putParcelableArrayListExtra(
                        VocabularySummaryFragment.incorrectWordsKey,
                        presenter.getIncorrectWords().toCollection(ArrayList())
                    )
                    resultIntent.putParcelableArrayListExtra(
                        VocabularySummaryFragment.archivedWordsKey,
                        presenter.getArchivedWords().toCollection(ArrayList())
                    )
                    // Action tag that goes with the word lists in the result intent.
                    resultIntent.putExtra("action", "DISPLAY_SUMMARY_VIEW")
                    setResult(Activity.RESULT_OK, resultIntent)
                    // The saved training progress is cleared because the game is complete.
                    presenter.clearCache()
                    val trainingTitle =
                        intent.getParcelableCompat(
                            trainingTitleKey,
                            TranslatedText::class.java
                        )
                    val trainingId = intent.getStringExtra(trainingIdKey)
                    val trainingDifficulty =
                        intent.getParcelableCompat(
                            trainingDifficultyKey,
                            TranslatedText::class.java
                        )
                    val trainingHubName =
                        intent.getParcelableCompat(
                            trainingHubNameKey,
                            TranslatedText::class.java
                        )
                    presenter.flashcardResultTag(
                        trainingTitle,
                        trainingId,
                        trainingDifficulty,
                        trainingHubName
                    )
                    // Removing the training id stops onDestroy from caching the position of the
                    // finished game.
                    intent.removeExtra(trainingIdKey)
                    finish()
                }
            }
        }, if (delayed) actionDelayMs else 0L)
    }

    /**
     * On API 33 and up it uses the typed getParcelableExtra. Older versions use the untyped call,
     * and a value of another class becomes null instead of causing a cast failure.
     */
    private fun <T : Parcelable> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            getParcelableExtra<Parcelable>(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
        }

    // Shows the "+N" extra words badge once the originally planned cards have all been reviewed
    private fun switchExtraQuestionsView(newTotal: Int) {
        // The badge and the counter's click listener are reset on every move, so they reappear
        // only while the condition below holds.
        binding.extraNumber.clearAnimation()
        binding.extraNumber.gone()
        binding.flashcardNumber.setOnClickListener(null)
        // The label is split on '/' and acts only when it has exactly two parts.
        binding.flashcardNumber.text.split('/').let { strings ->
            if (strings.size == 2) {
                // With the old label "10/10" and an adapter count of 13, the reviewed count equals
                // the original total, so the badge shows "+3".
                bilet(strings[0].toIntOrNull(), strings[1].toIntOrNull()) { reviewedCount: Int, originalTotal: Int ->
                    if (reviewedCount == originalTotal) {
                        binding.flashcardNumber.setOnClickListener {
                            displayInformationDialog(R.layout.dialog_extra_words_added)
                        }
                        binding.extraNumber.text = "+${newTotal - originalTotal}"
                        binding.extraNumber.visible()
                        binding.extraNumber
                            .animate()
                            .setDuration(300)
                            .translationX(
                                (8 * binding.extraNumber.text.length + 19) * resources.displayMetrics.density
                            )
                            .start()
                    }
                }
            }
        }
    }

    private fun showAnswersButtons() {
        binding.revealButton.gone()
        binding.knowButton.visible()
        binding.dontKnowButton.visible()
    }

    private fun hideAnswersButtons() {
        binding.revealButton.visible()
        binding.knowButton.gone()
        binding.dontKnowButton.gone()
    }

    /**
     * Returns null when the pager has no FlashcardsPagerAdapter, the adapter has no words, or the
     * current index is outside the list.
     */
    private fun getCurrentWordId(): String? {
        val adapter = binding.flashcardsPager.adapter as? FlashcardsPagerAdapter ?: return null
        val currentWord = adapter.words?.getOrNull(binding.flashcardsPager.currentItem)
        return  currentWord?.id
    }

    companion object {
        private const val wordsIdsKey = "wordsIdsKey"
        private const val trainingIdKey = "trainingIdKey"
        private const val trainingTitleKey = "trainingTitleKey"
        private const val trainingDifficultyKey = "trainingDifficultyKey"
        private const val trainingHubNameKey = "trainingHubNameKey"

        /**
         * Opens the game for a result with VocabularyGamesFragment.REQUEST_CODE, so the calling
         * activity receives the summary intent built in goForward.
         */
        fun start(
            activity: Activity,
            wordsIds: Collection<String>,
            trainingId: String?,
            title: TranslatedText? = null,
            difficulty: TranslatedText? = null,
            hubName: TranslatedText? = null
        ) {
            val intent = Intent(activity, FlashcardsPagerActivity::class.java)
            intent.putStringArrayListExtra(wordsIdsKey, wordsIds.toCollection(ArrayList()))
            // The training-id extra is written only when an id is given, so the caching in
            // onDestroy and the series lookup in goForward depend on it.
            trainingId?.let {
                intent.putExtra(trainingIdKey, it)
            }
            // Each text is cast with as?, so a value that is not Parcelable is stored as a null
            // extra and getParcelableCompat reads it back as null.
            intent.putExtra(trainingTitleKey, title as? Parcelable)
            intent.putExtra(trainingDifficultyKey, difficulty as? Parcelable)
            intent.putExtra(trainingHubNameKey, hubName as? Parcelable)
            activity.startActivityForResult(intent, VocabularyGamesFragment.REQUEST_CODE)
        }
    }
}

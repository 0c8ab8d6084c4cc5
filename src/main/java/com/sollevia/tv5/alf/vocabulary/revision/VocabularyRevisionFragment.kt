/*
 * Displays vocabulary revision statistics and launches the flashcard and quiz games, acting as the
 * passive view of `VocabularyRevisionPresenter`. `onCreate` reads the from-home flag.
 * `onCreateView` registers on the event bus and inflates the binding, and `onViewCreated` attaches
 * the presenter and wires the clicks. `onResume` requests the revision, and the presenter answers
 * through the `show*`, `start*` and dialog callbacks. `onDestroyView` undoes registration,
 * attachment and binding in that order. A `WordsResultSyncEvent` triggers the same revision
 * request as a resume.
 */
package com.sollevia.tv5.alf.vocabulary.revision

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.TranslatedLink
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.isVisible
import com.sollevia.core.extension.visible
import com.sollevia.core.messages.WordsResultSyncEvent
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularyRevisionBinding
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizDataObject
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.VocabularyLevelsListFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VocabularyRevisionFragment : BaseFragment(), VocabularyRevisionContract.View {

    @Inject
    lateinit var airshipHelper: AirshipHelper

    @Inject
    lateinit var presenter: VocabularyRevisionPresenter

    @Inject
    lateinit var eventBus: EventBus

    private var _binding: FragmentVocabularyRevisionBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; any use outside that window throws
     * through `!!`.
     */
    private val binding: FragmentVocabularyRevisionBinding get() = _binding!!

    /**
     * Chooses which container id receives the levels list fragment when "see words" is tapped.
     */
    private var isFromHome: Boolean = false

    companion object {
        const val ARG_FROM_HOME = "arg_from_home"
        /**
         * The flag travels in the arguments `Bundle`, so it is restored with the fragment instead
         * of being lost on recreation.
         */
        fun newInstance(fromHome: Boolean): VocabularyRevisionFragment {
            return VocabularyRevisionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_FROM_HOME, fromHome)
                }
            }
        }

        const val TAG: String = "VocabularyRevisionFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with `unregister` in `onDestroyView`, so each view creation registers exactly
        // once; EventBus throws if the same subscriber registers twice.
        eventBus.register(this)
        _binding = FragmentVocabularyRevisionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments `isFromHome` keeps its default of false, which selects
        // `vocabularyRoot`.
        arguments?.getBoolean(ARG_FROM_HOME, false)?.let {
            isFromHome = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached on each view creation, matching the detach in onDestroyView, so a view
        // recreated from the back stack is attached again.
        presenter.attachView(this)
        setupListeners()
    }

    override fun onResume() {
        airshipHelper.appScreenTracking(AppScreenEnum.REVIEW_VOCAB_GAME.value)
        super.onResume()
        // Runs on every resume, so counts are refetched after returning from a flashcard or quiz
        // activity.
        presenter.getRevision()
    }

    fun refreshWordsCount() {
        // Asks only for the per-level counts, not the full revision that `onResume` requests.
        presenter.getLevelsWithWordsCount()
    }

    private fun setupListeners() {
        binding.games.detailsFlashcards.setOnClickListener {
            presenter.getWordsForFlashcards()
        }
        binding.games.detailsQuiz.setOnClickListener {
            presenter.getWordsForQuiz(QuizType.QCM)
        }
        binding.games.detailsListen.setOnClickListener {
            presenter.getWordsForQuiz(QuizType.LISTEN)
        }
        binding.games.detailsCorrect.setOnClickListener {
            presenter.getWordsForQuiz(QuizType.CORRECT)
        }
        binding.seeWordsButton.setOnClickListener {
            // Visibility of `wordsContainer` stands for "there are studied words":
            // `showWordsTotal` makes it visible and `showNoStudiedWords` hides it.
            if (binding.wordsContainer.isVisible()) {
                presenter.levelsListTag()
                // `add` rather than `replace` keeps this fragment under the list, and the back
                // stack entry lets back pop the list off again. `revisionData` may still be null
                // if the presenter has not loaded it, and it is then passed as null.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(
                        if (isFromHome) {
                            R.id.layoutRoot
                        } else {
                            R.id.vocabularyRoot
                        },
                        VocabularyLevelsListFragment.newInstance(presenter.revisionData?.revisionResponse),
                        VocabularyLevelsListFragment::class.simpleName
                    )
                    ?.addToBackStack(VocabularyLevelsListFragment::class.simpleName)
                    ?.commit()
            } else {
                displayInsufficientWordsDialog(
                    R.string.vocabulary_words_count_not_enough_popup_title,
                    R.string.vocabulary_words_count_not_enough_popup_description
                )
            }
        }
        binding.revisionBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun startFlashcards(wordsIds: List<String>) {
        // If the fragment is detached there is no activity, and the launch is silently skipped;
        // `startQuiz` follows the same rule.
        activity?.let {
            FlashcardsPagerActivity.start(
                it,
                wordsIds,
                FlashcardTrainingIdentifier(wordsIds).value
            )
        }
    }

    override fun startQuiz(quizData: QuizDataObject) {
        activity?.let {
            QuizActivity.start(
                it,
                quizData
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
        // The binding is cleared only after detaching; a `show*` call arriving after this line
        // would throw through the `binding` getter.
        presenter.detachView()
        _binding = null
    }

    /**
     * Returning the presenter makes it the store for this fragment's disposables.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun showHelpSection(link: TranslatedLink) {
        binding.helpContainer.visible()
        // One language value is used for both the button label and the URL, so the text and the
        // link match.
        val language = presenter.getCurrentLanguage()

        binding.goFurther.detailsGoFurtherButton.text = link.getTranslatedText(language)
        // Opens the translated URL in whatever app handles `ACTION_VIEW`.
        binding.goFurther.detailsGoFurtherButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link.getTranslatedUrl(language))
                )
            )
        }
    }

    override fun showNoStudiedWords() {
        // The empty state; `showWordsTotal` reverses the two `gone()` calls.
        binding.studiedWordsText.text = getString(R.string.vocabulary_studied_words_none)
        binding.statisticsLayout.setBackgroundResource(R.drawable.white_rounded_5dp_background)
        binding.wordsContainer.gone()
        binding.seeWordsButton.gone()
    }

    override fun showMasteredWords(count: Int) {
        if (count > 0) {
            // `count` is passed twice: first to select the plural form (1 versus 3), then as the
            // format argument that fills in the number.
            binding.masteredWordsText.text =
                resources.getQuantityString(
                    R.plurals.vocabulary_words_list_mastered_count,
                    count,
                    count
                )
            binding.masteredWordsText.visible()
        } else {
            // A zero count hides the line instead of showing "0".
            binding.masteredWordsText.gone()
        }
    }

    override fun showWordsToRevise(count: Int) {
        if (count > 0) {
            binding.wordsToReviseText.text =
                resources.getQuantityString(
                    R.plurals.vocabulary_words_list_to_revise_count,
                    count,
                    count
                )
            binding.wordsToReviseText.visible()
        } else {
            binding.wordsToReviseText.gone()
        }
    }

    override fun showWordsTotal(count: Int) {
        val builder = resources.getQuantityString(R.plurals.vocabulary_studied_words, count, count)
        val text = String.format(builder, "")
        // Bold the text from the first digit to the end
        text.firstOrNull { it.isDigit() }?.let {
            binding.studiedWordsText.text = SpannableString(text).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.indexOf(it),
                    text.length,
                    0
                )
            }
        }

        // These views are shown even when the text above was left unchanged.
        binding.wordsContainer.visible()
        binding.seeWordsButton.visible()
    }

    override fun showNewWords(count: Int) {
        if (count > 0) {
            binding.newWordsText.text =
                resources.getQuantityString(R.plurals.vocabulary_words_list_new_count, count, count)
            binding.newWordsText.visible()
        } else {
            binding.newWordsText.gone()
        }
    }

    override fun showTodayWords(count: Int) {
        // Unlike the other counters, zero shows a dedicated "none" string instead of hiding the
        // view.
        binding.todayWords.text = if (count > 0) {
            resources.getQuantityString(
                R.plurals.vocabulary_studied_words_leitner_count,
                count,
                count
            )
        } else {
            resources.getString(R.string.vocabulary_studied_words_leitner_none)
        }
    }

    override fun displayInsufficientWordsDialog(
        @StringRes titleId: Int,
        @StringRes descriptionId: Int
    ) {
        // Without a context (fragment detached) no dialog is shown.
        val context = context ?: return
        // `getDialog` may return null, in which case nothing is shown.
        context.getDialog(R.layout.dialog_insufficient_words, R.style.dialogStyle)?.apply {
            findViewById<TextView>(R.id.titleView)?.setText(titleId)
            findViewById<TextView>(R.id.descriptionView)?.setText(descriptionId)
            // The exit and confirmation buttons both just dismiss, so the dialog is informational
            // only.
            findViewById<ImageView>(R.id.exitButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.confirmationButton).setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and the view updates it causes run where
     * views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WordsResultSyncEvent) {
        presenter.getRevision()
    }
}

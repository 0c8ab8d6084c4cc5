/*
 * Shows one vocabulary set's words, their counts by Leitner state, a review switch and four game
 * launchers. The set arrives as a Parcelable in the arguments, written by newInstance and read
 * back in onCreate. Once the view exists, the fragment asks the presenter for merged words and
 * counts. The contract overrides then fill the list, the count labels, the mastered section and
 * the review switch. Each game button first checks connectivity, then hands the presenter the
 * mastered switch state and a start function to call back with the chosen word ids. All view
 * access goes through the nullable binding, so calls made while no view exists change nothing.
 */
package com.sollevia.tv5.alf.vocabulary.words

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.alf.vocabulary.model.LeitnerState
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.getDialog
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.openBrowser
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.LayoutVocabGamesBinding
import com.sollevia.tv5.alf.exercise.fragment.flashcards.pager.FlashcardsPagerActivity
import com.sollevia.tv5.alf.exercise.fragment.mcq.QuizActivity
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.words.all.AllWordsActivity
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

class VocabularyGamesFragment : BaseFragment(), VocabularyGamesContract.View {

    @Inject
    lateinit var presenter: VocabularyGamesPresenter

    /**
     * Null when there are no arguments or the stored parcel is not a VocabularyGamesDataObject;
     * every use goes through a safe call.
     */
    private var gamesData: VocabularyGamesDataObject? = null

    /**
     * Nullable getter over _binding, so code running after onDestroyView reads null instead of a
     * stale view tree.
     */
    private val binding get() = _binding

    private var _binding: LayoutVocabGamesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutVocabGamesBinding.inflate(inflater, container, false)
        // _binding was assigned on the line above, so it is non-null here.
        return _binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamesData = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, which yields null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(GAMES_DATA, VocabularyGamesDataObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(GAMES_DATA) as? VocabularyGamesDataObject
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the review switch state is requested again
        // each time the fragment returns to the foreground.
        gamesData?.let { presenter.checkReview(VocabularySet(it)) }
        binding?.gamesRoot?.requestLayout()
    }

    /**
     * Words without an id still go to getMergedWords but are dropped from the count query; with 5
     * words, one lacking an id, the count request gets 4 ids.
     */
    fun refreshWords() {
        gamesData?.let {
            presenter.getMergedWords(it.words)
            presenter.getWordsCount(it.words.mapNotNull { word -> word.id })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached and loaded on each view creation, matching the detach in onDestroyView, so a
        // view recreated from the back stack gets its words again.
        presenter.attachView(this)
        refreshWords()
        setupLayout()
        setupListeners()
    }

    override fun onDestroyView() {
        // The binding is cleared before the presenter is detached, so a presenter callback
        // arriving in between finds no views to touch.
        _binding = null
        super.onDestroyView()
        presenter.detachView()
    }

    private fun setupLayout() {
        val language = presenter.getCurrentLanguage()

        binding?.goFurther?.detailsGoFurtherButton?.text =
            gamesData?.help?.link?.getTranslatedText(language)

        // Without help, both the section title and its button are hidden; otherwise the button
        // shows the link text translated into the current language.
        if (gamesData?.help == null) {
            binding?.goFurther?.detailsGoFurtherTitle?.gone()
            binding?.goFurther?.detailsGoFurtherButton?.gone()
        } else {
            binding?.goFurther?.detailsGoFurtherButton?.text =
                gamesData?.help?.link?.getTranslatedText(language)
        }

        // A non-null seriesId replaces the section title with the series wording; otherwise the
        // layout's own title stays.
        if (gamesData?.seriesId != null) {
            binding?.wordsTitle?.text =
                getString(R.string.vocabulary_series_list_section_title)
        }
    }

    private fun setupListeners() {
        binding?.detailsAllWordsButton?.setOnClickListener {
            context?.let {
                // The tag call and the activity start both happen only while the fragment has a
                // context.
                presenter.allWordsTag(gamesData)
                AllWordsActivity.start(it, gamesData)
            }
        }
        binding?.goFurther?.detailsGoFurtherButton?.setOnClickListener {
            // The URL is resolved at click time with the current language; nothing opens when
            // help, link or the translated URL is null.
            gamesData?.help?.link?.getTranslatedUrl(presenter.getCurrentLanguage())?.let { url ->
                context?.let {
                    it.openBrowser(url)
                }
            }
        }

        binding?.masteredToggleInfo?.setOnClickListener {
            displayInformationDialog(R.layout.dialog_mastered_toggle_info)
        }

        binding?.reviewsToggleInfo?.setOnClickListener {
            displayInformationDialog(R.layout.dialog_reviews_toggle_info)
        }

        // Each change rebuilds the adapter from presenter.mergedWords through displayWordsList.
        binding?.masteredWordsSwitch?.setOnCheckedChangeListener { _, _ ->
            displayWordsList()
        }

        binding?.games?.detailsQuiz?.setOnClickListener {
            if (checkInternetConnection()) {
                // The switch value and the start function are passed together; the presenter
                // replies by invoking that function with the word ids.
                presenter.getWordsForGame(binding?.masteredWordsSwitch!!.isChecked, ::startQuizGame)
            }
        }

        binding?.games?.detailsFlashcards?.setOnClickListener {
            if (checkInternetConnection()) {
                presenter.getWordsForGame(
                    binding?.masteredWordsSwitch!!.isChecked,
                    ::startFlashcardGame
                )
            }
        }

        binding?.games?.detailsListen?.setOnClickListener {
            if (checkInternetConnection()) {
                presenter.getWordsForGame(binding?.masteredWordsSwitch!!.isChecked, ::startListeningGame)
            }
        }

        binding?.games?.detailsCorrect?.setOnClickListener {
            if (checkInternetConnection()) {
                presenter.getWordsForGame(binding?.masteredWordsSwitch!!.isChecked, ::startCorrectionGame)
            }
        }
    }

    /**
     * Only installed by setCurrentReviewState; each toggle builds a new VocabularySet from
     * gamesData and does nothing if gamesData is null.
     */
    private fun onReviewToggled(checked: Boolean) {
        gamesData?.let {
            val vocabularySet = VocabularySet(it)
            if (checked) {
                presenter.addWordsToReviews(vocabularySet)
            } else {
                presenter.removeWordsFromReviews(vocabularySet)
            }
        }
    }

    /**
     * On false the offline message is already shown, so callers only need to skip their action.
     */
    private fun checkInternetConnection(): Boolean {
        if (presenter.isNetworkConnected()) {
            return true
        } else {
            showErrorMessage(com.sollevia.tv5.alf.R.string.feature_unavailable_offline)
            return false
        }
    }

    /**
     * With an empty list the insufficient-words dialog opens; with no activity attached nothing
     * happens, not even the tag call.
     */
    private fun startQuizGame(wordsIds: List<String>) {
        if (wordsIds.size > 0) {
            activity?.let {
                presenter.gameScreenTag(gamesData, "_qcm")
                QuizActivity.start(it, presenter.getQuizData(gamesData, wordsIds, QuizType.QCM))
            }
        } else {
            displayInformationDialog(R.layout.dialog_insufficient_words)
        }
    }

    private fun startListeningGame(wordsIds: List<String>) {
        if (wordsIds.size > 0) {
            activity?.let {
                presenter.gameScreenTag(gamesData, "_ecoute")
                QuizActivity.start(it, presenter.getQuizData(gamesData, wordsIds, QuizType.LISTEN))
            }
        } else {
            displayInformationDialog(R.layout.dialog_insufficient_words)
        }
    }

    private fun startCorrectionGame(wordsIds: List<String>) {
        if (wordsIds.size > 0) {
            activity?.let {
                presenter.gameScreenTag(gamesData, "_corriger")
                QuizActivity.start(it, presenter.getQuizData(gamesData, wordsIds, QuizType.CORRECT))
            }
        } else {
            displayInformationDialog(R.layout.dialog_insufficient_words)
        }
    }

    private fun startFlashcardGame(wordsIds: List<String>) {
        if (wordsIds.size > 0) {
            activity?.let {
                // The parcel is read again from the arguments rather than from gamesData. Its
                // flashcardTrainingId is parsed, and the result is rebuilt with the same series id
                // and type but with the word ids just chosen. Any null along the way gives a null
                // identifier value.
                val identifier = FlashcardTrainingIdentifier.fromValue(arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(GAMES_DATA, VocabularyGamesDataObject::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable(GAMES_DATA) as? VocabularyGamesDataObject
                    }
                }?.flashcardTrainingId)?.let {
                        trainingId ->
                    FlashcardTrainingIdentifier(trainingId.seriesId, trainingId.seriesType, wordsIds)
                }

                activity?.let {
                    presenter.gameScreenTag(gamesData, "_flashcard")
                    FlashcardsPagerActivity.start(it, wordsIds, identifier?.value, gamesData?.title, gamesData?.difficulty, gamesData?.hubName)
                }
            }
        } else {
            displayInformationDialog(R.layout.dialog_insufficient_words)
        }
    }

    /**
     * The layout given must contain exitButton and confirmationButton, both wired to dismiss; if
     * getDialog returns null, no dialog is shown.
     */
    private fun displayInformationDialog(dialogId: Int) {
        context?.let { context ->
            context.getDialog(dialogId, R.style.dialogStyle)?.let { dialog ->
                dialog.findViewById<ImageView>(R.id.exitButton).setOnClickListener {
                    dialog.dismiss()
                }

                dialog.findViewById<TextView>(R.id.confirmationButton).setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    /**
     * Returns early on an empty list and makes the section visible once any word is MASTERED; the
     * section is never hidden here, so it stays shown for the rest of the view's life.
     */
    override fun setupMasteredToggleSection() {
        val words = presenter.mergedWords
        if (words.isEmpty()) {
            return
        }

        var showMastered = false
        for (word in words) {
            if (word.level == LeitnerLevel.MASTERED) {
                showMastered = true
                break
            }
        }

        if (showMastered) {
            binding?.masteredToggleSection?.visible()
        }
    }

    override fun displayWordsList() {
        // The French collator orders accented titles by their base letters, so "été" sorts between
        // "abri" and "zèbre" rather than after them.
        val collator = Collator.getInstance(Locale.FRENCH)
        // The list is sorted by French title first, then by level value; sortedBy is stable, so
        // titles stay alphabetical within each level. Levels 2, 0, 0 with titles "été", "abri",
        // "zèbre" give abri, zèbre, été. Only the first ten words are shown, and a missing title
        // sorts as the text "null".
        binding?.detailsWordsRecycler?.let {
            it.adapter = VocabularyWordItemAdapter(
                presenter.mergedWords
                    .sortedWith(compareBy(collator) { word ->
                        word.title?.getTranslatedText(Language.French).toString()
                    })
                    .sortedBy {
                        it.level.value
                    }.take(10).toMutableList(), presenter.getCurrentLanguage(), it.context
            )
        }
        // A new LinearLayoutManager is set on every call, after the adapter.
        binding?.detailsWordsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * State keys absent from the map count as 0. Each label is shown with its plural text only
     * when its count is positive and hidden otherwise; {FRESH=3} shows only the new-words label,
     * with the plural form chosen for 3.
     */
    override fun dispalyWordsCount(count: Map<LeitnerState, Int>) {
        val fresh = count[LeitnerState.FRESH] ?: 0
        val review = count[LeitnerState.REVISION] ?: 0
        val mastered = count[LeitnerState.MASTERED] ?: 0

        if (fresh > 0) {
            binding?.detailsNewSize?.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_new_count,
                fresh, fresh)
            binding?.detailsNewSize?.visible()
        } else {
            binding?.detailsNewSize?.gone()
        }

        if (review > 0) {
            binding?.detailsRevisedSize?.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_to_revise_count,
                review, review)
            binding?.detailsRevisedSize?.visible()
        } else {
            binding?.detailsRevisedSize?.gone()
        }

        if (mastered > 0) {
            binding?.detailsMasteredSize?.text = resources.getQuantityString(
                R.plurals.vocabulary_words_list_mastered_count,
                mastered, mastered)
            binding?.detailsMasteredSize?.visible()
        } else {
            binding?.detailsMasteredSize?.gone()
        }
    }

    override fun displayReviewSelectedMessage() {
        Toast.makeText(context, resources.getString(R.string.vocabulary_add_review_selected_toast), Toast.LENGTH_LONG).show()
    }

    override fun displayReviewUnselectedMessage() {
        Toast.makeText(context, resources.getString(R.string.vocabulary_add_review_unselected_toast), Toast.LENGTH_LONG).show()
    }

    /**
     * The presenter itself is returned as the DisposableStore.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        // presenter is lateinit and set here, so reading it before this injection runs throws.
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    override fun setCurrentReviewState(isReview: Boolean) {
        // The listener is removed before isChecked is set, so syncing the switch from stored state
        // does not fire onReviewToggled and add or remove the words again. It is reinstalled
        // afterwards.
        binding?.reviewsWordsSwitch?.setOnCheckedChangeListener(null)
        binding?.reviewsWordsSwitch?.isChecked = isReview
        binding?.reviewsWordsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            onReviewToggled(isChecked)
        }
    }

    companion object {

        /**
         * Key shared by newInstance and both argument reads; changing it in one place alone leaves
         * gamesData null.
         */
        private const val GAMES_DATA = "gamesData"
        const val REQUEST_CODE = 652

        fun newInstance(gamesData: VocabularyGamesDataObject): VocabularyGamesFragment {
            val fragment = VocabularyGamesFragment()
            val args = Bundle()
            args.putParcelable(GAMES_DATA, gamesData)
            fragment.arguments = args
            return fragment
        }
    }

}

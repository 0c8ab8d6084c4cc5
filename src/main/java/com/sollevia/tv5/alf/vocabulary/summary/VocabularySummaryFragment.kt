/*
 * Shows how a vocabulary round ended. The played words go to the presenter to be saved, and the
 * saved results come back through setupLayout, which fills the counters, the progress bar and
 * three word sections. The word lists travel in the arguments bundle built by newInstance and are
 * read lazily. Suggestions are requested on every view creation, apart from saving. The results
 * are kept in a field and in the saved state, so a recreated view draws them again without saving
 * a second time. A save failure shows an overlay whose refresh button asks the presenter to save
 * again.
 */
package com.sollevia.tv5.alf.vocabulary.summary

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularySummaryBinding
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.navigation.SummaryFragmentHost
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyLayerAdapter
import com.sollevia.tv5.alf.vocabulary.model.SavedWordResult
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import com.sollevia.tv5.alf.vocabulary.words.VocabularyWordItemAdapter
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import javax.inject.Inject

/**
 * Results of a vocabulary game: the answers are saved to the Leitner boxes, then the words are
 * listed with their new level, and related lists are suggested.
 */
class VocabularySummaryFragment : BaseFragment(), VocabularySummaryContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: VocabularySummaryPresenter

    @Inject
    lateinit var preferences: AppPreferences

    private var _binding: FragmentVocabularySummaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; callbacks that can come after the view is
     * gone read _binding instead and return.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments on first use, so only after newInstance's bundle is in place; a
     * missing bundle or key gives an empty list.
     */
    private val correctWords by lazy { wordsArgument(correctWordsKey) }
    private val incorrectWords by lazy { wordsArgument(incorrectWordsKey) }
    private val archivedWords by lazy { wordsArgument(archivedWordsKey) }

    /**
     * The last results given to setupLayout; the field outlives the view and is written to the
     * saved state by onSaveInstanceState.
     */
    private var savedResults: List<SavedWordResult>? = null

    companion object {
        const val TAG = "VocabularySummaryFragment"
        const val correctWordsKey = "correctWords"
        const val incorrectWordsKey = "incorrectWords"
        const val archivedWordsKey = "archivedWords"
        const val vocabSeriesIdKey = "vocabSeriesId"
        private const val savedResultsKey = "savedResults"

        /**
         * The lists are copied into ArrayLists because the bundle stores parcelable array lists;
         * vocabSeriesId may be null and is only passed on to getSuggestions.
         */
        fun newInstance(
            correctWords: List<WordDataMerged>,
            incorrectWords: List<WordDataMerged>,
            archivedWords: List<WordDataMerged>,
            vocabSeriesId: String?
        ) = VocabularySummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(correctWordsKey, ArrayList(correctWords))
                putParcelableArrayList(incorrectWordsKey, ArrayList(incorrectWords))
                putParcelableArrayList(archivedWordsKey, ArrayList(archivedWords))
                putString(vocabSeriesIdKey, vocabSeriesId)
            }
        }
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * The base fragment's disposable store is the presenter itself.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    /**
     * From API 33 the typed getter is used and older versions fall back to the deprecated untyped
     * one; orEmpty turns a null bundle or a missing key into an empty list.
     */
    private fun wordsArgument(key: String): List<WordDataMerged> = arguments?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableArrayList(key, WordDataMerged::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelableArrayList<WordDataMerged>(key)
        }
    }.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVocabularySummaryBinding.inflate(inflater, container, false)
        // Attached here and detached in onDestroyView, so the presenter's view calls match the
        // binding's lifetime.
        presenter.attachView(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.back)
        binding.toolbarLayout.toolbarCenteredTitle.gone()
        binding.toolbarLayout.toolbarButton.gone()
        binding.toolbarLayout.toolbarBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.saveFailedBackButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.saveFailedRefreshButton.setOnClickListener {
            presenter.refreshSaveWords(correctWords.map { it.word }, incorrectWords.map { it.word })
        }
        // Results and suggestions stay hidden until setupLayout or displaySuggestions shows them.
        binding.resultsLayout.gone()
        binding.suggestionsHeader.gone()
        binding.suggestionsRecycler.gone()

        // Results already saved by this fragment, before its view or activity was recreated, are
        // shown again rather than saved a second time.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val results = savedResults ?: savedInstanceState?.getSerializable(savedResultsKey) as? List<SavedWordResult>
        if (results != null) {
            setupLayout(results)
        } else {
            // Only the correct and incorrect words are sent for saving; archived words are listed
            // but never saved here.
            presenter.saveWords(correctWords.map { it.word }, incorrectWords.map { it.word })
        }
        // Suggestions use the word ids of all three lists, with null ids dropped, and are asked
        // for even when saved results were restored.
        presenter.getSuggestions(
            (correctWords + incorrectWords + archivedWords).mapNotNull { it.word.id },
            arguments?.getString(vocabSeriesIdKey)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList, which is Serializable, so it can go into the bundle.
        savedResults?.let { outState.putSerializable(savedResultsKey, ArrayList(it)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // Cleared so the fragment does not keep the destroyed view tree.
        _binding = null
    }

    /**
     * The saved words carry their new Leitner level; archived words were not played for a level
     * and keep the one they had.
     */
    override fun setupLayout(words: List<SavedWordResult>) {
        // Stored before the binding check, so results that arrive after onDestroyView are still
        // kept and shown again with the next view.
        savedResults = words
        val binding = _binding ?: return
        binding.resultsLayout.visible()

        val mastered = words.count { it.word.level == LeitnerLevel.MASTERED.value }
        val added = words.count { it.justAdded }
        // Everything not mastered counts as in revision, newly added words included. For example,
        // 5 results with 2 mastered and 1 just added show 2, 3 and 1.
        val inRevision = words.size - mastered
        binding.masteredCountLabel.text = "$mastered"
        binding.revisionCountLabel.text = "$inRevision"
        binding.newCountLabel.text = "$added"
        binding.masteredContainer.changeVisibility(mastered > 0)
        binding.revisionContainer.changeVisibility(inRevision > 0)
        binding.newContainer.changeVisibility(added > 0)
        // A delimiter shows only between two visible containers: the first after mastered when
        // something follows it, the second between revision and new.
        binding.delimiterMastered.changeVisibility(mastered > 0 && (inRevision > 0 || added > 0))
        binding.delimiterRevision.changeVisibility(inRevision > 0 && added > 0)

        // Only played words count towards progress; archived words are left out of the ratio.
        val played = correctWords.size + incorrectWords.size
        binding.progressText.text = "${correctWords.size}/$played"
        // Posted so the container has been laid out and has a width. For example, width 300 with 3
        // of 4 correct gives an indicator 225 wide. Integer division truncates, and zero played
        // words gives width 0 instead of a division by zero. The binding is checked again because
        // the view may be gone when the post runs.
        binding.ProgressContainer.post {
            _binding?.run {
                ProgressIndicator.layoutParams.width =
                    if (played == 0) 0 else ProgressContainer.width * correctWords.size / played
                ProgressIndicator.requestLayout()
            }
        }

        // Each word takes its level, last-seen time and justAdded flag from the saved result with
        // the same id, compared as text, and otherwise keeps the values it came with. Archived
        // words, never saved here, fall back to their own values unless a saved word has their id.
        fun List<WordDataMerged>.toItems() = mapNotNull { merged ->
            val saved = words.firstOrNull { it.word.id.toString() == merged.word.id }
            val level = saved?.let { LeitnerLevel.fromValue(it.word.level) } ?: merged.lastLevel
            WordsListAdapterItem(
                merged.word.id, merged.word.title, level, saved?.word?.lastSeen ?: merged.lastSeen,
                saved?.justAdded ?: merged.justAdded, merged.state
            )
        }
        fillSection(binding.correctSection, binding.correctRecycler, correctWords.toItems())
        fillSection(binding.difficultiesSection, binding.difficultiesRecycler, incorrectWords.toItems())
        fillSection(binding.excludedSection, binding.excludedRecycler, archivedWords.toItems())
    }

    /**
     * A section with no items is hidden, but its recycler still gets a new layout manager and
     * adapter on every call.
     */
    private fun fillSection(section: LinearLayout, recycler: RecyclerView, items: List<WordsListAdapterItem>) {
        section.changeVisibility(items.isNotEmpty())
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = VocabularyWordItemAdapter(items.toMutableList(), presenter.getCurrentLanguage(), recycler.context)
    }

    override fun displaySuggestions(suggestions: List<VocabLayerItem>) {
        val binding = _binding ?: return
        // The suggestions are wrapped in a layer so the dashboard's layer adapter can show them.
        val layer = VocabHomeLayer().apply { items = suggestions }
        // Items are sized with the small-item width scale used by the exercise series lists.
        binding.suggestionsRecycler.layoutManager =
            ScaledWidthLayoutManager(requireContext(), ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
        binding.suggestionsRecycler.adapter = VocabularyLayerAdapter(
            layer, presenter.getCurrentLanguage(), requireContext(), imageLoader, preferences,
            presenter::onVocabularyItemClick
        )
        binding.suggestionsHeader.visible()
        binding.suggestionsRecycler.visible()
    }

    override fun displayDetails(item: VocabLayerItem) {
        // Navigation goes through the host activity; if the activity is not a SummaryFragmentHost,
        // the safe cast gives null.
        bilet(activity as? SummaryFragmentHost, item.id) { host, id ->
            host.displayVocabularySeriesDetailsInCurrentContainer(id)
        }
    }

    override fun displaySaveFailedDialog() {
        // Does nothing when the view is gone.
        _binding?.syncFailedDialog?.visible()
    }

    override fun hideSaveFailedDialog() {
        _binding?.syncFailedDialog?.gone()
    }

    override fun displayOfflineMessage() {
        showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
    }
}

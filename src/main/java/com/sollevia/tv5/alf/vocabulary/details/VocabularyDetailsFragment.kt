/*
 * Shows one vocabulary set by the list id passed in its arguments. On view creation it attaches
 * itself to the presenter, requests the content and the favourite state, and wires the back and
 * favourite buttons. The presenter calls back into displayContent and showFavourite or
 * hideFavourite. displayContent fills the header and adds the games list as a child fragment once.
 * The binding and the presenter attachment live only between view creation and onDestroyView.
 */
package com.sollevia.tv5.alf.vocabulary.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularySetDetailsBinding
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesDataObject
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesFragment

import javax.inject.Inject

class VocabularyDetailsFragment : BaseFragment(), VocabularyDetailsContract.View {

    @Inject lateinit var presenter: VocabularyDetailsPresenter
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var airshipHelper: AirshipHelper
    private var _binding: FragmentVocabularySetDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so presenter callbacks must not
     * arrive outside that window.
     */
    private val binding get() = _binding!!

    companion object {
        private const val WORDS_LIST_ID = "WORDS_LIST_ID"

        /**
         * The list id travels in the arguments so it survives fragment recreation.
         */
        fun newInstance(listId: String) = VocabularyDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(WORDS_LIST_ID, listId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVocabularySetDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached in onViewCreated and detached in onDestroyView, so each recreated
        // view from the back stack is attached again.
        presenter.attachView(this)
        setupLayout()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // Releases the view hierarchy while the fragment itself may stay on the back stack.
        _binding = null
    }

    private fun setupLayout() {
        // If no id was passed, nothing is requested and the favourite icon keeps its layout
        // default.
        arguments?.getString(WORDS_LIST_ID)?.let {
            presenter.getDetailsContent(it)
            presenter.getFavouriteState(it)
        }
        airshipHelper.appScreenTracking(AppScreenEnum.WORD_LIST_HOME_VOCAB.value)

        binding.detailsImage.clipToOutline = true

        binding.toolbarLayout.toolbarTitle.text = getString(R.string.back)
        binding.toolbarLayout.toolbarCenteredTitle.gone()
    }

    private fun setupListeners() {
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.detailsFavImage.setOnClickListener {
            // Uses the same argument id as setupLayout. The new icon is set later by the
            // presenter, not here.
            arguments?.getString(WORDS_LIST_ID)?.let {
                presenter.toggleFavouriteState(it)
            }
        }
    }

    /**
     * Both translations use the presenter's current language at the time of each call.
     */
    override fun displayContent(content: VocabSeries) {
        binding.detailsTitle.text = content.title?.getTranslatedText(presenter.getCurrentLanguage())
        binding.detailsDifficulty.visible()
        binding.detailsDifficulty.text = content.difficulty?.getTranslatedText(presenter.getCurrentLanguage()).toString().uppercase()

        // A null count is treated as 0, and the count both picks the plural form and fills the
        // text. For example, with 3, the plural form for 3 is formatted with 3 and then
        // uppercased.
        binding.detailsWordsSize.text = resources.getQuantityString(
            R.plurals.vocabulary_words_count,
            content.wordsCount ?: 0,
            content.wordsCount ?: 0
        ).uppercase()

        // A missing image becomes an empty URL, which leaves the loading to the placeholder
        // handling of imageLoader.
        val imageUrl = content.image ?: ""
        imageLoader.loadFittedCenter(
            imageUrl,
            binding.detailsImage,
            R.drawable.logo_tv5_placeholder,
            resources.getDimension(R.dimen.margin_big).toInt()
        )

        // Committing after state is saved would throw, so the games fragment is skipped then. An
        // instance already present under the same tag is kept rather than added again.
        if (isAdded && !isStateSaved && content.id != null &&
            childFragmentManager.findFragmentByTag("VocabularyGamesFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.worsListContainer,
                    VocabularyGamesFragment.newInstance(VocabularyGamesDataObject.fromVocabSeries(content)),
                    "VocabularyGamesFragment"
                )
                .commit()
        }
    }

    override fun showFavourite() {
        binding.detailsFavImage.setImageResource(R.drawable.ic_heart_fav)
    }

    override fun hideFavourite() {
        binding.detailsFavImage.setImageResource(R.drawable.ic_heart_not_fav)
    }

    /**
     * The fragment hands its disposables to the presenter, which keeps its subscriptions through
     * store(this).
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }
}

/*
 * Shows every word of one vocabulary set, split into active and archived lists, and lets the user
 * add the whole set to reviews or remove it with a switch. The set arrives as a parcelable extra
 * set by start and is kept in gamesData, so later switch changes can rebuild a VocabularySet from
 * it. The injected presenter is attached in onCreate and detached in onDestroy, and it gets two
 * requests at startup: the word list and the current review state. Results come back through the
 * View callbacks, which fill the recyclers, set the switch and show toasts.
 */
package com.sollevia.tv5.alf.vocabulary.words.all

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.LayoutAllWordsBinding
import com.sollevia.tv5.alf.vocabulary.model.VocabularySet
import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesDataObject
import com.sollevia.tv5.alf.vocabulary.words.VocabularyWordItemAdapter
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import javax.inject.Inject

class AllWordsActivity : BaseActivity(), AllWordsContract.View {

    companion object {
        private const val GAMES_DATA = "gamesData"

        /**
         * gamesData may be null; onCreate then finds no extra, so no words are loaded and the
         * switch does nothing.
         */
        fun start(context: Context, gamesData: VocabularyGamesDataObject?) {
            val intent = Intent(context, AllWordsActivity::class.java)
            intent.putExtra(GAMES_DATA, gamesData)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Inject
    lateinit var presenter: AllWordsPresenter

    private lateinit var binding: LayoutAllWordsBinding
    private var gamesData: VocabularyGamesDataObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutAllWordsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The view is attached before getWords and checkReview run further down, so the presenter
        // already holds this view when those requests start.
        presenter.attachView(this)

        binding.allWordsToolbar.toolbarTitle.text = getText(R.string.back)
        binding.allWordsToolbar.toolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.reviewsToggleInfo.setOnClickListener { displayInformationDialog(R.layout.dialog_reviews_toggle_info) }

        // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
        // untyped call, and the safe cast turns an extra of another type into null.
        gamesData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(GAMES_DATA, VocabularyGamesDataObject::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(GAMES_DATA) as? VocabularyGamesDataObject
        }
        gamesData?.let { gamesData ->
            presenter.getWords(gamesData.words)
            presenter.checkReview(VocabularySet(gamesData))

            // Only series get a dedicated section title
            val title = gamesData.seriesId?.let {
                R.string.vocabulary_series_list_section_title
            } ?: run {
                null
            }
            title?.let {
                binding.wordsTitle.text = getString(title)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun displayWordsList(activeWords: List<WordsListAdapterItem>, archivedWords: List<WordsListAdapterItem>) {
        // The active list always gets an adapter, even when it is empty. Each list is copied with
        // toMutableList before it is given to its adapter.
        binding.activeWordsRecycler.adapter =
            VocabularyWordItemAdapter(activeWords.toMutableList(), presenter.getCurrentLanguage(), this)
        binding.activeWordsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // An empty archived list hides its whole section instead of showing an empty recycler.
        if (archivedWords.isNotEmpty()) {
            binding.archivedWordsRecycler.adapter =
                VocabularyWordItemAdapter(archivedWords.toMutableList(), presenter.getCurrentLanguage(), this)
            binding.archivedWordsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        } else {
            binding.archivedWordsSection.gone()
        }
    }

    override fun setCurrentReviewState(isReview: Boolean) {
        // isChecked is set before the listener is attached, so on the first call this programmatic
        // change does not reach onReviewToggled. On a later call, the listener from the earlier
        // call is still attached when isChecked changes.
        binding.reviewsWordsSwitch.isChecked = isReview
        binding.reviewsWordsSwitch.setOnCheckedChangeListener { _, isChecked -> onReviewToggled(isChecked) }
    }

    /**
     * The presenter acts as the DisposableStore for this screen.
     */
    override fun disposableManager(): DisposableStore = presenter

    override fun injectDependencies() {
        // presenter is lateinit and must be injected here before onCreate reads it at attachView.
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    /**
     * Each toggle builds a new VocabularySet from the stored gamesData. When gamesData is null the
     * toggle is ignored.
     */
    private fun onReviewToggled(isChecked: Boolean) {
        gamesData?.let {
            val vocabularySet = VocabularySet(it)
            if (isChecked) {
                presenter.addWordsToReviews(vocabularySet)
            } else {
                presenter.removeWordsFromReviews(vocabularySet)
            }
        }
    }

    override fun displayReviewSelectedMessage() {
        val toastText = resources.getString(R.string.vocabulary_add_review_selected_toast)
        Toast.makeText(this, toastText, Toast.LENGTH_LONG).show()
    }

    override fun displayReviewUnselectedMessage() {
        val toastText = resources.getString(R.string.vocabulary_add_review_unselected_toast)
        Toast.makeText(this, toastText, Toast.LENGTH_LONG).show()
    }

}

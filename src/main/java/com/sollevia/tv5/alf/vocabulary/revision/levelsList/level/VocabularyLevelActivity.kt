/*
 * Lists the saved words of one Leitner level and, when no level is given, lets the user select
 * words and send them back to be learned again. onCreate reads the optional level and box from the
 * intent and asks the presenter for words. The presenter answers through displayWords, which
 * builds the adapter. The toolbar button toggles the adapter's edit mode. With a selection, it
 * passes the selected ids to presenter.learnAgain, and onWordsRestored then leaves edit mode and
 * removes those words. A back press leaves edit mode first, and only then closes the screen.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList.level

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.vocabulary.api.Box
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseActivity
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularyLevelBinding
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import com.sollevia.tv5.alf.vocabulary.words.VocabularyWordItemAdapter
import com.sollevia.tv5.alf.vocabulary.words.WordsListAdapterItem
import javax.inject.Inject

class VocabularyLevelActivity : BaseActivity(), VocabularyLevelContract.View {

    @Inject
    lateinit var presenter: VocabularyLevelPresenter

    @Inject
    lateinit var leitnerService: LeitnerService

    private lateinit var binding: FragmentVocabularyLevelBinding

    /**
     * Stays null when the intent has no level extra or a negative one; null is passed to
     * LeitnerLevel.fromValue and is the only case where the edit button can appear.
     */
    var level: Int? = null

    var box: Box? = null

    /**
     * Set only in displayWords, so it is null until words arrive and toolbar clicks do nothing
     * before then.
     */
    private var adapter: VocabularyWordItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentVocabularyLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attached before the words are requested below, since the results come back through this
        // view.
        presenter.attachView(this)

        // -1 is the default for a missing extra. startActivity puts LEVEL only when it is
        // non-null, so starting with null keeps level null, while starting with 0 gives 0.
        val levelInt = intent.getIntExtra(LEVEL, -1)
        if (levelInt > -1) {
            level = levelInt
        }

        // From API 33 the typed overload is used; older versions read a Parcelable and cast it,
        // giving null if it is not a Box.
        box =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BOX, Box::class.java)
            }
            else {
                intent.getParcelableExtra<Parcelable>(BOX) as? Box
            }

        // The progress indicator stays visible until displayWords hides it.
        showProgress()
        presenter.getWords(LeitnerLevel.fromValue(level))
        setupLayout()
        setupListeners()
    }

    private fun setupLayout() {
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.back)
        binding.toolbarLayout.toolbarCenteredTitle.gone()

        // MASTERED and FRESH use fixed string resources. Any other value, null included, takes the
        // box title and description in the presenter's current language, and both stay null when
        // box is null.
        when {
            level == LeitnerLevel.MASTERED.value -> {
                binding.levelTitle.text =
                    resources.getString(R.string.vocabulary_leitner_level_mastery_title)
                binding.levelSubtitle.text =
                    resources.getString(R.string.vocabulary_leitner_level_mastery_long_description)
            }
            level == LeitnerLevel.FRESH.value -> {
                binding.levelTitle.text =
                    resources.getString(R.string.vocabulary_leitner_level_new_title)
                binding.levelSubtitle.text =
                    resources.getString(R.string.vocabulary_leitner_level_new_description)
            }
            else -> {
                binding.levelTitle.text = box?.title?.getTranslatedText(presenter.currentLanguage)
                binding.levelSubtitle.text =
                    box?.longDescription?.getTranslatedText(presenter.currentLanguage)
            }
        }
    }

    private fun setupListeners() {
        binding.toolbarLayout.toolbarBack.setOnClickListener {
            onBackPressedDispatcher?.onBackPressed()
        }
        // The same button enters edit mode and, once editing, either restores the selection or
        // cancels when nothing is selected.
        binding.toolbarLayout.toolbarButton.setOnClickListener {
            adapter?.let {
                if (!it.isEditing) {
                    enableEditMode()
                }
                else {
                    restoreSelectedArchives()
                }
            }
        }
    }

    /**
     * The presenter also holds this screen's Rx disposables.
     */
    override fun disposableManager(): DisposableStore {
        return presenter
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(this).inject(this)
    }

    override fun displayWords(words: List<WordsListAdapterItem>) {

        // The adapter receives a mutable copy rather than the caller's list.
        val adapterList = words.toMutableList()
        adapter = VocabularyWordItemAdapter(
            adapterList,
            presenter.currentLanguage,
            binding.levelWordsRecycler.context,
            ::onWordSelected
        )

        binding.levelWordsRecycler.adapter = adapter
        binding.levelWordsRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The edit button is shown only when no level was given and the list is not empty.
        binding.toolbarLayout.toolbarButton.changeVisibility(
            level == null && words.isNotEmpty()
        )
        hideProgress()
    }

    override fun onWordsRestored(restoredIds: List<String>) {
        disableEditMode()
        Toast.makeText(
            this,
            resources.getString(R.string.vocabulary_toast_reserve_learnagain),
            Toast.LENGTH_LONG
        )
            .show()
        // Drops every word whose apiId is among restoredIds, then redraws the whole list. For
        // example, restoredIds ["a"] with words a and b leaves only b.
        adapter?.words?.let {

            val wordsToBeRemoved = it.filter { restoredIds.contains(it.apiId) }
            it.removeAll(wordsToBeRemoved)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Adapter callback on selection change. While editing, the button reads Cancel with nothing
     * selected and the learn-again label otherwise.
     */
    fun onWordSelected() {
        adapter?.let {
            if (it.isEditing) {
                binding.toolbarLayout.toolbarButton.text = if (it.selectedWords.isEmpty()) {
                    getText(R.string.cancel)
                }
                else {
                    getText(R.string.vocabulary_learning_again_button)
                }
            }
        }
    }

    /**
     * The title and back arrow are hidden while editing, so the button or the system back, which
     * onBackPressed routes here, ends the mode.
     */
    private fun enableEditMode() {
        adapter?.isEditing = true
        binding.toolbarLayout.toolbarButton.text = getText(R.string.cancel)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.BOLD)
        binding.toolbarLayout.toolbarTitle.invisible()
        binding.toolbarLayout.toolbarBack.invisible()
    }

    private fun disableEditMode() {
        adapter?.isEditing = false
        binding.toolbarLayout.toolbarButton.text = getText(R.string.edit)
        binding.toolbarLayout.toolbarButton.setTypeface(null, Typeface.NORMAL)
        binding.toolbarLayout.toolbarTitle.visible()
        binding.toolbarLayout.toolbarBack.visible()
    }

    /**
     * Selected words without an apiId are left out of the request. Edit mode ends only when
     * onWordsRestored runs, and an empty selection simply cancels.
     */
    private fun restoreSelectedArchives() {
        adapter?.let {
            if (it.selectedWords.isNotEmpty()) {

                val restoreIds = it.selectedWords.mapNotNull {
                    it.apiId
                }
                presenter.learnAgain(restoreIds)
            }
            else {
                disableEditMode()
            }
        }
    }


    /**
     * In edit mode a back press only leaves edit mode instead of closing the screen.
     */
    override fun onBackPressed() {
        if (adapter?.isEditing == true) {
            disableEditMode()
        }
        else {
            onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        private const val LEVEL = "level"
        private const val BOX = "box"


        /**
         * BOX is always put, possibly as null; LEVEL is left out when null so that the -1 default
         * in onCreate maps back to null.
         */
        fun startActivity(context: Context, box: Box?, level: Int?) {
            val intent = Intent(context, VocabularyLevelActivity::class.java)
            intent.putExtra(BOX, box)
            if (level != null) {
                intent.putExtra(LEVEL, level)
            }
            context.startActivity(intent)

        }
    }
}

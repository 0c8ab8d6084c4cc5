/*
 * Shows the Leitner levels, each with its word count, as a vertical list. The presenter is
 * attached in onViewCreated, and every onResume asks it to load the levels. It answers through
 * displayLevels, which builds an adapter from the levels, the revision kept in the arguments and
 * the current language. Tapping an item sends an analytics tag and opens the level screen. The
 * view binding exists only from onCreateView until onDestroyView.
 */
package com.sollevia.tv5.alf.vocabulary.revision.levelsList

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.sollevia.alf.vocabulary.api.Box
import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.alf.vocabulary.model.LeitnerLevelWithWordsCount
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentVocabularyLevelsListBinding
import com.sollevia.tv5.alf.vocabulary.revision.levelsList.level.VocabularyLevelActivity
import com.sollevia.tv5.alf.vocabulary.service.LeitnerService
import javax.inject.Inject

class VocabularyLevelsListFragment : BaseFragment(), VocabularyLevelsListContract.View {

  @Inject
  lateinit var presenter: VocabularyLevelsListPresenter

  @Inject
  lateinit var leitnerService: LeitnerService

  private var _binding: FragmentVocabularyLevelsListBinding? = null
  /**
   * The !! throws if this is read before onCreateView or after onDestroyView has cleared _binding.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentVocabularyLevelsListBinding.inflate(inflater, container, false)
    .apply { _binding = this }
    .root

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is attached before any load is requested, so displayLevels has a view to
    // reach.
    presenter.attachView(this)
    setupLayout()
    setupListeners()
  }

  override fun onResume() {
    super.onResume()
        // This runs on every resume, not just once, so the list is rebuilt with fresh counts each
        // time the fragment returns to the foreground.
        presenter.getLevelsWithWordsCount()
  }

  private fun setupLayout(){
    with(binding) {
      with(toolbarLayout) {
        toolbarTitle.text = getString(R.string.back)
        toolbarCenteredTitle.gone()
      }
      levelsRecycler.apply {
        layoutManager = LinearLayoutManager(this@VocabularyLevelsListFragment.context, LinearLayoutManager.VERTICAL, false)
        addItemDecoration(SpacingItemDecoration(this@VocabularyLevelsListFragment.resources.getDimensionPixelOffset(R.dimen.margin_triple),
            this@VocabularyLevelsListFragment.resources.getDimensionPixelOffset(R.dimen.margin_no_margin)))
      }
    }
  }

  private fun setupListeners() {
    binding.toolbarLayout.toolbarBack.setOnClickListener {
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The presenter is detached before the binding is cleared, so a late result meets a null view
    // instead of a released binding.
    presenter.detachView()
    _binding = null
  }

  override fun getDisposableManager(): DisposableStore = presenter

  override fun injectDependencies() {
    Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
  }

  /**
   * The revision is read back on each call. From API 33 on, the typed getParcelable is used. Below
   * that, the as? cast yields null for a value of another type, and missing arguments also give
   * null.
   */
  override fun displayLevels(levels: List<LeitnerLevelWithWordsCount>) = with(binding) {
    val revision: VocabRevisionResponse? = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(REVISION, VocabRevisionResponse::class.java)
      } else {
        it.getParcelable<Parcelable>(REVISION) as? VocabRevisionResponse
      }
    }
    levelsRecycler.adapter = VocabularyLevelsItemAdapter(levels, levelsRecycler.context,
        revision, presenter.getCurrentLanguage(), ::onItemClick)
  }

  /**
   * A null box or level is passed on unchanged. Without a context the navigation is skipped, but
   * the tag has already been sent.
   */
  private fun onItemClick(box: Box?, level: Int?) {
    presenter.levelScreenTag(box?.title)
    context?.let { VocabularyLevelActivity.startActivity(it, box, level) }
  }


  companion object {
    private const val REVISION = "revision"

    /**
     * A null revision is stored as well, and displayLevels then reads it back as null.
     */
    fun newInstance(revision: VocabRevisionResponse?) = VocabularyLevelsListFragment().apply {
      arguments = Bundle().apply {
        putParcelable(REVISION, revision)
      }
    }
  }
}

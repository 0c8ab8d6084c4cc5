/*
 * Shows the memos home screen. After dependencies are injected, the view binding is created, the
 * fragment attaches itself to the presenter and asks it to load memos, which come back through
 * showMemos. A chip menu at the top switches to other sections; while offline only the TCF, ALL
 * and MEMOS chips act, and the rest show a toast. Tapping a memo adds a MemosByCategoryFragment
 * over layoutRoot. The binding exists only between onCreateView and onDestroyView, so most view
 * updates go through _binding?.run and do nothing when the view is gone.
 */
package com.sollevia.tv5.alf.memos.home

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.memos.model.Memo
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.network.NetworkService
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.GlobalConstants
import com.sollevia.core.utils.HomeMenuIndex
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentMemosHomeBinding
import com.sollevia.tv5.alf.home.HomeFragment
import com.sollevia.tv5.alf.home.adapter.ChipsAdapter
import com.sollevia.tv5.alf.memos.memosByCategory.MemosByCategoryFragment
import com.sollevia.tv5.alf.menuExercise.MenuExerciseFragment
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.tcf.TcfHomeFragment
import com.sollevia.tv5.alf.vocabulary.dashboard.VocabularyFragment

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class MemosHomeFragment : BaseFragment(), MemosHomeFragmentContract.View, ChipsAdapter.OnChipClickListener,
  MemosAdapter.MemosClickListener {

  companion object {

    const val TAG = "MemosHomeFragment"


    fun newInstance() = MemosHomeFragment()
  }

  @Inject
  lateinit var preferences: AppPreferences

  @Inject
  lateinit var imageLoader: ImageLoader

  @Inject
  lateinit var presenter: MemosHomeFragmentPresenter

  @Inject
  lateinit var networkService: NetworkService

  @Inject
  lateinit var atInternetTrackingService: AtInternetTrackingService

  private var _binding: FragmentMemosHomeBinding? = null

  /**
   * Throws IllegalStateException through error() when read outside the view's lifetime, with the
   * message built from a string resource.
   */
  private val binding: FragmentMemosHomeBinding
    get() = _binding
      ?: error(getString(R.string.unknown_error_msg, "View binding is only valid between onCreateView and onDestroyView"))

  override fun injectDependencies() {
    Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
  }

  /**
   * The presenter itself serves as this fragment's disposable store.
   */
  override fun getDisposableManager(): DisposableStore {
    return presenter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // _binding is set before attachView and onCreateView, so any view call the presenter makes
    // during them finds a view to update.
    _binding = FragmentMemosHomeBinding.inflate(inflater, container, false)
    presenter.attachView(this)
    presenter.onCreateView()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupTracking()
    presenter.loadMemos()
    initView()
  }

  private fun setupTracking() {
    atInternetTrackingService.helpHomeScreen()
  }

  override fun onPause() {
    super.onPause()
    presenter.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * After this, view callbacks from the presenter are skipped by _binding?.run, but anything
   * reading binding would throw.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    presenter.detachView()
  }

  override fun initView() {
    initTitle(requireContext())
    initMenu(requireContext())
    setupMemoList(requireContext())
  }

  private fun setupMemoList(context: Context) {
    _binding?.run {
      memosHomeRv.layoutManager = LinearLayoutManager(context)
    }
  }

  /**
   * Replaces any previous adapter and list, then shows the list and hides the progress bar.
   */
  override fun showMemos(memos: List<Memo>) {
    _binding?.run {
      memosHomeRv.adapter = MemosAdapter(memos, preferences, imageLoader, this@MemosHomeFragment)
      visibilityMemosList(true)
    }
  }

  /**
   * The list and the progress bar are always opposite: true shows the list, and false shows the
   * spinner.
   */
  override fun visibilityMemosList(isVisible: Boolean) {
    _binding?.run {
      memosHomeRv.isVisible = isVisible
      memosHomeLoadingPb.isVisible = !isVisible
    }
  }

  /**
   * Uses add rather than replace, so this fragment stays underneath. A null id becomes 0, and a
   * null title becomes an empty string. Nothing happens if the fragment has no activity.
   */
  override fun onMemosClick(memo: Memo) {
    activity?.supportFragmentManager?.run {
      beginTransaction()
        .add(
          R.id.layoutRoot,
          MemosByCategoryFragment.newInstance(
            memo.id?.toInt() ?: 0, getFrTitle(memo.title).toString(),
            R.string.home
          ),
          "MemosByCategoryFragment"
        )
        .addToBackStack(MemosByCategoryFragment.javaClass.simpleName)
        .commit()
    }
  }

  /**
   * Puts a drawable named after the current level at the end of the title. For example, a level
   * whose toString is "A1" looks up the drawable "a1".
   */
  private fun initTitle(requireContext: Context) {
    val drawable = ContextCompat.getDrawable(requireContext, getLevelDrawableId(requireContext,"drawable"))
    binding.memosHomeTitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
  }

  private fun getLevelDrawableId(requireContext: Context, defType: String) = requireContext.resources.getIdentifier(
      presenter.currentLevel.toString().lowercase(Locale.ROOT), defType,
      context?.packageName
  )

  /**
   * The chip at the MEMOS index is marked selected and scrolled into view.
   */
  private fun initMenu(requireContext: Context) {
    val adapter = ChipsAdapter(
      GlobalConstants.getHomeMenuItems(requireContext),
      this, HomeMenuIndex.MEMOS.value
    )

    _binding?.run {
      memosHomeMenu.homeChipsRv.adapter = adapter
      memosHomeMenu.homeChipsRv.scrollToPosition(HomeMenuIndex.MEMOS.value)
    }
  }
  /**
   * Offline, a tap on any chip other than TCF, ALL or MEMOS shows a toast; for example, offline
   * VOCABULARY is refused. When online, every position goes to handleInLineClick.
   */
  override fun onChipClick(position: Int) {
    if (!networkService.isConnected && position != HomeMenuIndex.TCF.value && position != HomeMenuIndex.ALL.value && position != HomeMenuIndex.MEMOS.value) {
      handleOffLineClick()
    } else {
      handleInLineClick(position)
    }
  }

  private fun handleOffLineClick() {
    Toast.makeText(
      requireContext(),
      getString(R.string.serie_not_accessible_in_offline_mode_message),
      Toast.LENGTH_SHORT
    ).show()
  }

  /**
   * MEMOS and ALL return to the previous screen. Positions with no match are only logged.
   */
  private fun handleInLineClick(position: Int) {
    when (position) {
      HomeMenuIndex.MEMOS.value, HomeMenuIndex.ALL.value -> goBack()
      HomeMenuIndex.VOCABULARY.value -> goToVocabFragment()
      HomeMenuIndex.TCF.value -> goToTcfFragment()
      HomeMenuIndex.EXERCISES.value -> goToExerciseFragment()
      else -> Timber.tag("MenuExerciseFragment").e(getString(R.string.unknown_error_msg))
    }
  }

  /**
   * Commits one transaction that removes this fragment, then a second that replaces the content of
   * layoutRoot and is added to the back stack.
   */
  private fun goToExerciseFragment() {
    removeCurrentFragment()
    val newInstance = MenuExerciseFragment.newInstance()
    goToSpecificFragment(newInstance, "MenuExerciseFragment", MenuExerciseFragment.javaClass.simpleName)  }

  private fun removeCurrentFragment() {
    activity?.supportFragmentManager?.run {
      beginTransaction().remove(this@MemosHomeFragment).commit()
    }
  }

  private fun goToVocabFragment() {
    removeCurrentFragment()
    val newInstance = VocabularyFragment.newInstance(true)
    goToSpecificFragment(newInstance, "VocabularyFragment", VocabularyFragment.javaClass.simpleName)
  }

  private fun goToTcfFragment() {
    removeCurrentFragment()
    val newInstance = TcfHomeFragment.newInstance(true,"")
    goToSpecificFragment(newInstance, "TcfHomeFragment", TcfHomeFragment.javaClass.simpleName)
  }

  private fun goToSpecificFragment(newInstance: BaseFragment, tag: String, simpleName: String) {
    activity?.supportFragmentManager?.run {
      beginTransaction()
        .replace(R.id.layoutRoot, newInstance, tag)
        .addToBackStack(simpleName)
        .commit()
    }
  }

  /**
   * The home menu is switched to "all" before the back press, so the screen revealed by the pop
   * already shows that selection.
   */
  private fun goBack() {
    updateHomeMenu()

    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  /**
   * Does nothing unless the activity is a MainActivity whose fragment at position 0 is a
   * HomeFragment.
   */
  private fun updateHomeMenu() {
    val mainActivity = activity as? MainActivity
    (mainActivity?.getFragmentAtPosition(0) as? HomeFragment)?.toSelectAllItem()
  }

  /**
   * A null text yields an empty builder rather than null.
   */
  private fun getFrTitle(memo: TranslatedText?) =
    memo?.getTranslatedText(Language.French) ?: SpannableStringBuilder("")

  /**
   * The loop is posted so that it runs after layout, when chip views exist. It dims every attached
   * chip except ALL and TCF to half opacity. notifyDataSetChanged runs right away, before the
   * posted loop.
   */
  override fun disableMenuTags() {
    _binding?.run {
      memosHomeMenu.homeChipsRv.post {
        val chipCount = memosHomeMenu.homeChipsRv.childCount
        for (chipIndex in 0 until chipCount) {
          val child = memosHomeMenu.homeChipsRv.getChildAt(chipIndex)
          if(chipIndex != HomeMenuIndex.ALL.value
            && chipIndex != HomeMenuIndex.TCF.value )
            child.disableTab()

        }
      }
      memosHomeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
    }
  }

  /**
   * Restores full opacity and clickability on every attached chip, again after layout.
   */
  override fun enableMenuTags() {
    _binding?.run {
      memosHomeMenu.homeChipsRv.post {
        val chipCount = memosHomeMenu.homeChipsRv.childCount
        for (chipIndex in 0 until chipCount) {
          val child = memosHomeMenu.homeChipsRv.getChildAt(chipIndex)
            child.enableTab()
        }
      }
      memosHomeMenu.homeChipsRv.adapter?.notifyDataSetChanged()
    }
  }

  private fun View.disableTab() {
    this.alpha = 0.5f
  }

  private fun View.enableTab() {
    this.isClickable = true
    this.alpha = 1f
  }
}

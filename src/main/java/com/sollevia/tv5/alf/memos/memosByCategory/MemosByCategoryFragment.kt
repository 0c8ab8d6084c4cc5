/*
 * Shows one memo category: its cover title and image, a colored count of its memos, and a paged
 * list of memo summaries. Tapping an item opens its details on top of this screen. The arguments
 * from newInstance are read in onCreate and give the category id, the toolbar title resource and
 * the tracking name. The view binding and the attached presenter exist only between onCreateView
 * and onDestroyView. Loading starts in onViewCreated and continues through a scroll listener that
 * uses the presenter's current page. The presenter calls back into showMemosSummary and the
 * visibility methods.
 */
package com.sollevia.tv5.alf.memos.memosByCategory

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.memos.model.MemosByCategory
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.changeVisibility
import com.sollevia.core.extension.invisible
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.util.EndlessRecyclerOnScrollListener
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentMemosByCategoryBinding
import com.sollevia.tv5.alf.memos.detail.MemosDetailsFragment
import com.sollevia.tv5.alf.navigation.BackPressedListener
import javax.inject.Inject

/**
 * This fragment is also the item click listener handed to each adapter it builds.
 */
class MemosByCategoryFragment : BaseFragment(), BackPressedListener, MemosByCategoryContract.View, MemosByCategoryItemAdapter.MemosByCategClickListener {

    @Inject
    lateinit var presenter: MemosByCategoryPresenter
    private var binding: FragmentMemosByCategoryBinding? = null
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var preferences: AppPreferences
    private var adapter: MemosByCategoryItemAdapter? = null
    /**
     * Stays -1 when the fragment has no arguments; otherwise it is set in onCreate.
     */
    private var currentCategoryId = -1
    private var categoryClickedName = ""
    @Inject
    lateinit var atInternetTrackingService: AtInternetTrackingService
    /**
     * String resource shown as the toolbar title; it stays the back label when there are no
     * arguments.
     */
    private var previousScreenNameId = R.string.back

    /**
     * Throws outside the binding's lifetime, so a callback that arrives after onDestroyView fails
     * instead of touching a stale view.
     */
    private fun getBinding(): FragmentMemosByCategoryBinding {
        return binding ?: throw IllegalStateException(getString(R.string.unknown_error_msg, "View binding is only valid between onCreateView and onDestroyView"))
    }

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * The presenter itself serves as the disposable store, so the base fragment manages the
     * subscriptions the presenter holds.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentCategoryId = it.getInt(ARG_CATEGORY_ID)
            previousScreenNameId = it.getInt(ARG_PREVIOUS_SCREEN_NAME_ID)
            categoryClickedName = it.getString(ARG_CATEGORY_NAME, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMemosByCategoryBinding.inflate(inflater, container, false)
        // Attached before onCreateView is forwarded, so the presenter's callbacks can already
        // reach this view.
        presenter.attachView(this)
        presenter.onCreateView()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the first page. The adapter is still null here because only setupMemoList
        // creates it.
        presenter.loadMemosSummary(currentCategoryId, presenter.currentPage, getBinding().memosListPb, adapter)
        setupTracking(categoryClickedName)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the presenter is detached; any later getBinding call throws.
        binding = null
        presenter.detachView()
    }

    private fun setupTracking(categoryName: String){
        atInternetTrackingService.helpCategoryScreen(categoryName)
    }


    override fun initView() {
        getBinding().toolbar.toolbarTitle.text = resources.getText(previousScreenNameId)
        getBinding().toolbar.toolbarBack.setOnClickListener { onBackPressed() }
        getBinding().memosListRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Must run after the layout manager is set, because onLoadMore casts it to
        // LinearLayoutManager.
        setupListPerPage()
    }

    override fun onBackPressed(): Boolean {
        // Delegates to the activity and reports the press as not consumed.
        activity?.onBackPressed()
        return false
    }

    override fun showMemosSummary(memo: MemosByCategory) {
        setupCover(memo)
        showingMemoByCategItemImagePb(false)
        setupMemoCount(memo)
        setupMemoList(memo)
    }

    override fun showingMemoByCategItemImagePb(isVisible: Boolean) {
        getBinding().memoByCategItemImagePb.changeVisibility(isVisible)
    }


    private fun setupCover(memo: MemosByCategory) {
        getBinding().memosCoverTitelIv.setText(getTranslatedText(memo.title))
        setupCoverImage(memo)
    }

    private fun setupCoverImage(memo: MemosByCategory) {
        try {
            getBinding().memosCoverIv.scaleX = getScaleImage()
            // A load starts and the spinner appears only for a non-empty vignette file path;
            // otherwise the image view keeps its current content.
            memo.vignette?.file?.takeIf { it.isNotEmpty() }?.let {
                getBinding().memoByCategItemImagePb.visible()
                imageLoader.loadFittedCenter(it, getBinding().memosCoverIv, R.drawable.logo_tv5_placeholder, progressBar = getBinding().memoByCategItemImagePb)
            }
        } catch (e: Exception) {
            // Hides the spinner before rethrowing, so a failure does not leave it spinning while
            // the error still reaches the caller.
            getBinding().memoByCategItemImagePb.invisible()
            throw e
        }
    }

    // Mirrors the cover horizontally for the right-to-left Arabic layout
    private fun getScaleImage(): Float {
        return if (preferences.selectedLanguage.get() == Language.Arabic) {
            -1.0f
        } else {
            1.0f
        }
    }

    private fun setupMemoCount(memo: MemosByCategory) {
        var numberPart = memo.memosCount.toString()
        if (numberPart == null) {
            numberPart = "0"
        }
        val memosCount = memo.memosCount
        var memoString = memosCount?.let {
            // The count both picks the plural form and fills the format argument, so the number
            // appears inside the text.
            resources.getQuantityString(R.plurals.memo_number_of_memos_singular, it, it)
        }
        if (memoString == null) {
            memoString = "Memo"
        }
        // getStringWithColor looks for that number in the formatted text to color it.
        getBinding().memosCountLabelTv.text = getStringWithColor(numberPart, memoString)
    }

    private fun getStringWithColor(numberPart: String, memoString: String): CharSequence? {
        if (memoString == null || memoString.isEmpty()) {
            return ""
        }

        // Example: numberPart "12" in "12 memos" gives startIndex 0 and endIndex 2, so "12" is
        // colored; only the first match is colored.
        val startIndex = memoString.indexOf(numberPart)
        if (startIndex == -1) {
            // Text that does not contain the number is returned uncolored.
            return memoString
        }

        val endIndex = startIndex + numberPart.length
        val spanRegion = SpannableString(memoString)

        val spanColor = ForegroundColorSpan(ContextCompat.getColor(
                requireContext(),
                R.color.blue_sweet
        ))
        if (startIndex >= 0 && endIndex <= memoString.length && startIndex <= endIndex) {
            spanRegion.setSpan(spanColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanRegion
    }

    private fun setupMemoList(memo: MemosByCategory){
        visibilityMemosList(true)
        // Each call builds a new adapter from this response's items and replaces the one on the
        // list; a null item list becomes empty.
        adapter = MemosByCategoryItemAdapter(memo.items.orEmpty(), preferences, this)
        getBinding().memosListRv.adapter = adapter
    }

    private fun setupListPerPage() {
        getBinding().memosListRv.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Counts the items already in the list, to compare with the category total from
                // the presenter's last response.
                val currentContentSize = (getBinding().memosListRv.layoutManager as LinearLayoutManager).itemCount
                val memosCount = presenter.currentMemo?.memosCount
                // Example: a total of 25 with 10 items shown requests the page at
                // presenter.currentPage; with 25 shown, nothing is requested.
                if (memosCount!! > currentContentSize) {
                    getBinding().memosListPb.visible()
                    // The presenter is handed the bottom progress bar and the current adapter for
                    // this page.
                    presenter.loadMemosSummary(currentCategoryId, presenter.currentPage, getBinding().memosListPb, adapter)
                }
            }
        })
    }

    private fun getTranslatedText(memo: TranslatedText?): SpannableStringBuilder {
        // Uses the selected language, or English when none is set; a null text yields an empty
        // builder.
        return memo?.getTranslatedText(preferences.selectedLanguage.get() ?: Language.English)
                ?: SpannableStringBuilder("")
    }

    override fun visibilityMemosList(isVisible: Boolean){
        // The list and the bottom progress bar are always shown opposite each other.
        getBinding().memosListRv.changeVisibility(isVisible)
        getBinding().memosListPb.changeVisibility(!isVisible)
    }

    override fun onMemosByCategClick(memosSummary: MemosSummary) {
        openMemoDetails(memosSummary)
    }
    private fun openMemoDetails(memo: MemosSummary) {
        // Adds rather than replaces, so this fragment stays underneath, and the back stack entry
        // lets back return to it. A null id is passed as an empty string, with the home label as
        // the previous screen name.
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.layoutRoot, MemosDetailsFragment.newInstance(memo.id ?: "", R.string.home), "MemosDetailsFragment")
                ?.addToBackStack(MemosDetailsFragment.javaClass.simpleName)?.commit()
    }

    companion object {
        const val TAG = "MemosByCategoryFragment"
        const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_PREVIOUS_SCREEN_NAME_ID = "previousScreenNameId"
        const val ARG_CATEGORY_NAME = "ARG_CATEGORY_NAME"
        /**
         * Packs the arguments that onCreate reads back.
         */
        fun newInstance(categoryClicked: Int, categoryClickedName: String, previousScreenNameId: Int) =
                MemosByCategoryFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_CATEGORY_ID, categoryClicked)
                        putInt(ARG_PREVIOUS_SCREEN_NAME_ID, previousScreenNameId)
                        putString(ARG_CATEGORY_NAME, categoryClickedName)
                    }
                }
    }
}

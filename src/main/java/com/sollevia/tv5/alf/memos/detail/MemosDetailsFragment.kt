/*
 * Shows the details of one memo. The memo id comes from the fragment arguments. The injected
 * presenter is attached in onCreateView, asked to load the memo in onViewCreated, and answers
 * through displayDetailsContent. If the memo has a translated URL, the page loads in the WebView
 * and the exercise and other-help lists are filled when it finishes. Otherwise the web section is
 * hidden and the lists are filled at once. Clicking a series or another help adds a new fragment
 * over layoutRoot on the back stack, so going back returns here.
 */
package com.sollevia.tv5.alf.memos.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.sollevia.alf.memos.model.MemoDetails
import com.sollevia.alf.memos.model.MemosSummary
import com.sollevia.alf.series.model.Series
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentMemosDetailsBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.view.ScaledWidthLayoutManager
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.home.adapter.ExerciseSerieAdapter
import com.sollevia.tv5.alf.navigation.BackPressedListener
import javax.inject.Inject

class MemosDetailsFragment : BaseFragment(), BackPressedListener, MemosDetailsContract.View,
    OtherHelpsItemAdapter.OtherHelpsItemClickListener {

    private var _binding: FragmentMemosDetailsBinding? = null

    /**
     * String resource id that initToolbar shows as the toolbar title.
     */
    private var previousScreenNameId: Int = R.string.back

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var presenter: MemosDetailsPresenter

    /**
     * Filled from ARG_MEMO_ID in onCreate. Bundle.getString gives null when the key is absent, and
     * getData turns that null into an empty string before calling the presenter.
     */
    private var currentMemoId: String? = ""

    companion object {
        const val TAG = "MemosDetailsFragment"
        const val ARG_MEMO_ID = "ARG_MEMO_ID"

        /**
         * Only the memo id goes into the arguments bundle, so it survives fragment recreation and
         * is read back in onCreate.
         */
        fun newInstance(idMemo: String, previousScreenNameId: Int): MemosDetailsFragment {
            val fragment = MemosDetailsFragment()
            val args = Bundle().apply {
                putString(ARG_MEMO_ID, idMemo)
            }
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Non-null view of _binding. It throws IllegalStateException when read before onCreateView or
     * after onDestroyView has cleared it.
     */
    private val binding: FragmentMemosDetailsBinding
        get() = _binding
            ?: throw IllegalStateException(getString(R.string.unknown_error_msg, "View binding is only valid between onCreateView and onDestroyView"))

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireContext()).inject(this)
    }

    /**
     * The presenter acts as the disposable store, so the subscriptions the base fragment tracks
     * are held by the presenter.
     */
    override fun getDisposableManager(): DisposableStore = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentMemoId = it.getString(ARG_MEMO_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMemosDetailsBinding.inflate(inflater, container, false)
        // The binding is inflated before the presenter is attached, so view calls the presenter
        // makes from onCreateView already find the views.
        presenter.attachView(this)
        presenter.onCreateView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the root returned by onCreateView, replacing the inflated binding with
        // one over the same views.
        _binding = FragmentMemosDetailsBinding.bind(view)
        initView()
        // Runs after initView, so the WebView has its client and JavaScript settings before any
        // page is loaded.
        getData()
    }

    private fun getData() {
        presenter.loadMemosDetails(currentMemoId.orEmpty())
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the presenter is detached. Any later binding read throws through the
        // binding getter.
        _binding = null
        presenter.detachView()
    }

    override fun initView() {
        if (isAdded) {
            initToolbar()
            initWebView()
        }
    }

    private fun initToolbar() {
        binding.toolbar?.let { toolbar ->
            toolbar.toolbarTitle?.let {
                it.text = resources.getText(previousScreenNameId)
            } ?: run {
                Log.e(TAG, "ToolbarTitle is not initialized")
            }

            toolbar.toolbarBack?.let {
                it.setOnClickListener { parentFragmentManager.popBackStack() }
            } ?: run {
                Log.e(TAG, "ToolbarBack is not initialized")
            }

        } ?: run {
            Log.e(TAG, "Toolbar is not initialized")
        }
    }

    /**
     * Pops this fragment off the parent back stack itself, then reports false to the
     * BackPressedListener caller.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return false
    }

    private fun initWebView() {
        binding.webViewSection?.helpWebView?.let {
            // Setting a client keeps link navigation inside this WebView. setupWebViewLoading
            // later replaces this client with one that reacts to the end of the page load.
            it.webViewClient = WebViewClient()
            it.settings.javaScriptEnabled = true
            // If the params carry no margins, the method returns before setting the top margin,
            // with the client and JavaScript already set.
            val layoutParams = it.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
                Log.e(TAG, "LayoutParams is not of type MarginLayoutParams")
                return
            }

            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.margin_no_margin)
            it.layoutParams = layoutParams

        } ?: run {
            Log.e(TAG, "HelpWebView is not initialized")
        }
    }

    override fun displayDetailsContent(memo: MemoDetails) {
        setupWebView(memo)
    }

    private fun setupWebView(memo: MemoDetails) {
        // URL translated for the presenter's current language. It is null when memo.url is null.
        val url = memo.url?.getTranslatedTValue(presenter.currentLanguage)
        // A null or blank URL takes the else branch: the web section is gone and both lists are
        // filled right away, without waiting for a page.
        if (!url.isNullOrBlank()) {
            // The client that fills the lists is installed before loadUrl, so it is in place when
            // this load finishes.
            setupWebViewLoading(memo)
            binding.webViewSection.helpWebView.loadUrl(url)
        } else {
            if (isAdded) {
                hideSection(binding.webViewSection.root)
                setupExercisesList(memo)
                setupOtherHelpsList(memo)
            }
        }
    }

    // The exercise and other-help lists are only filled once the page has finished loading.
    private fun setupWebViewLoading(memo: MemoDetails) {
        // When the fragment is detached, no page client is installed, and the lists for this memo
        // are not filled by this path.
        if (!isAdded) {
            logger.error("MemosDetailsFragment -> Fragment non attaché à une activité")
            return
        }
        binding.webViewSection?.helpWebView?.let {
            it.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Checked again because the page can finish after the fragment has left its
                    // activity.
                    if (isAdded) {
                        setupWebViewComponent()
                        setupExercisesList(memo)
                        setupOtherHelpsList(memo)
                    }
                }
            }
        }
    }

    /**
     * Swaps the progress bar for the loaded page by making the section root and the WebView
     * visible.
     */
    private fun setupWebViewComponent() {
        if (!isAdded) {
            logger.error("MemosDetailsFragment -> Fragment non attaché à une activité")
            return
        }

        binding.webViewSection?.let { webViewSection ->
            webViewSection.helpProgressBar?.gone()
            webViewSection.root?.visible()
            webViewSection.helpWebView?.visible()
        }
    }

    private fun setupOtherHelpsList(memo: MemoDetails) {
        if (memo.otherHelps != null) {
            // otherHelps is non-null here, so a non-null empty list still takes this branch and
            // shows an empty section.
            val adapter = OtherHelpsItemAdapter(memo.otherHelps ?: emptyList(), preferences, this)
            binding.otherHelpRecyclerView.adapter = adapter

            // The layout manager is set only while a context exists. With no context, the adapter
            // is attached without one.
            context?.let {
                binding.otherHelpRecyclerView.layoutManager = ScaledWidthLayoutManager(it, ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
            }

            // The progress bar is hidden in both branches, so it never stays up once the memo is
            // shown.
            hideSection(binding.otherHelpProgress)
            showSection(binding.otherHelpSection)
            showSection(binding.otherHelpRecyclerView)
        } else {
            hideSection(binding.otherHelpProgress)
            hideSection(binding.otherHelpSection)
        }
    }

    private fun setupExercisesList(memo: MemoDetails) {
        if (memo.series != null) {
            // Any non-null series list, even an empty one, shows the exercise section.
            fillRecyclerView(memo.series!!, binding.practiseExercisesRecyclerView)

            binding.practiseExercisesProgress.gone()
            showSection(binding.practiseExercisesSection)
            showSection(binding.practiseExercisesRecyclerView)
        } else {
            binding.practiseExercisesProgress.gone()
            hideSection(binding.practiseExercisesSection)
        }
    }

    private fun showSection(section: View) {
        section.visible()
    }

    private fun hideSection(section: View) {
        section.gone()
    }

    private fun fillRecyclerView(series: List<Series>, recyclerView: RecyclerView) {
        // Series clicks are delivered to the presenter through SerieClickListener. Items are sized
        // by ScaledWidthLayoutManager with the small item scale.
        recyclerView.adapter =
            ExerciseSerieAdapter(imageLoader, resources, presenter.currentLanguage, series, presenter as SerieClickListener, false)
        recyclerView.layoutManager = ScaledWidthLayoutManager(requireContext(), ExerciseSerieAdapter.SMALL_ITEM_SCALE_WIDTH)
    }

    /**
     * Shows the web section root with its progress bar. setupWebViewComponent or hidAllProgressBar
     * later hides the bar.
     */
    override fun showingAllProgressBar() {
        if (isAdded) {
            binding.webViewSection?.let { webViewSection ->
                webViewSection.root?.visible()
                webViewSection.helpProgressBar?.visible()
            } ?: run { Log.w("Fragment Memos details", "webViewSection is not initialized") }
        } else {
            Log.w("Fragment Memos details", "Fragment is not added to the activity")
        }
    }

    /**
     * Hides only the progress bar. The section root keeps its current visibility.
     */
    override fun hidAllProgressBar() = binding.webViewSection.helpProgressBar.gone()

    override fun showSerie(seriesId: String) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // The series fragment is added over layoutRoot, not swapped in, so this fragment keeps
            // its view underneath. menu_memo is passed as the series fragment's previous screen
            // name.
            add(R.id.layoutRoot, SeriesDetailsFragment.newInstance(seriesId, R.string.menu_memo), SeriesDetailsFragment.javaClass.simpleName)
            addToBackStack(SeriesDetailsFragment.javaClass.simpleName)
        }?.commit()
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        // Passes the downloaded series ids and the exercise RecyclerView to SeriesUtil.
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.practiseExercisesRecyclerView)
    }

    override fun updateSeriesDownloadState(downloadedSeriesId: String, downloaded: Boolean) {
        // Single-series form of the update above, with the new downloaded flag for that one id.
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesId, binding.practiseExercisesRecyclerView, downloaded)
    }

    override fun refreshExercisesRecycler() {
        // Rebinds every item of the exercise list. It does nothing while no adapter has been set
        // by setupExercisesList.
        binding.practiseExercisesRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onOtherHelpsItemClick(memosSummary: MemosSummary) {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.let {
                // Opens the clicked memo as a new instance of this fragment stacked on top under
                // TAG. A null summary id becomes an empty string.
                it.add(R.id.layoutRoot, newInstance(memosSummary.id.orEmpty(), R.string.back), TAG)
                it.addToBackStack(TAG)
                it.commit()
            }
    }

}

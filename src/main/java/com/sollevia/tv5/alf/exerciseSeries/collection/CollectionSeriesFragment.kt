/*
 * Shows one collection of exercise series. It reads a collection id and two flags from the
 * fragment arguments and hands the id to the presenter when the view is created. The presenter
 * then calls initialize, which fills a header with the image, title, description and tag chips,
 * and sets up a two-page ViewPager2 with tabs. The pager sits inside a NestedScrollView, so its
 * height is set to the measured height of the current page. Reaching the bottom on the first page
 * asks the list fragment for more data. Lifecycle callbacks are forwarded to the presenter, and a
 * level change recreates MainActivity with a tab index derived from the flags.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.FilterCollectionSeries
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.extension.shareData
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.preferences.AppPreferences
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentCollectionSeriesBinding
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.exercises.CollectionSeriesListFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainer
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.MainActivityListener
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the presenter's view, a MainActivity listener, a series container and the
 * height-callback target for CollectionSeriesListFragment pages.
 */
class CollectionSeriesFragment : BaseFragment(),
    CollectionSeriesContract.View,
    MainActivityListener,
    SeriesContainer,
    CollectionSeriesListFragment.HeightAdjustable {

    @Inject
    lateinit var presenter: CollectionSeriesPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var airshipHelper: AirshipHelper

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Assigned only in initTabLayout, so it stays uninitialized until the presenter calls
     * initialize.
     */
    private lateinit var pagerAdapter: CollectionSeriesPagerAdapter

    /**
     * These three keep their defaults when the fragment has no arguments; onCreate overwrites them
     * from the bundle.
     */
    private var collectionIdParam: String? = null
    private var param2: Boolean? = false
    private var isDeeplink: Boolean? = false

    private var _binding: FragmentCollectionSeriesBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; outside that window
     * the !! throws.
     */
    private val binding: FragmentCollectionSeriesBinding get() = _binding!!

    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    /**
     * The presenter also serves as the DisposableStore handed to BaseFragment.
     */
    override fun getDisposableManager(): DisposableStore? {
        return presenter
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * Detaches and destroys the presenter, then drops the binding so no view references outlive
     * the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        presenter.destroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            collectionIdParam = it.getString(ARG_FILTER)
            // Bundle.getBoolean returns false when the key is absent.
            param2 = it.getBoolean(ARG_PARAM2)
            isDeeplink = it.getBoolean(ARG_PARAM3, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionSeriesBinding.inflate(inflater, container, false)
        // The view is attached on each view creation, matching the detach in onDestroyView.
        presenter.attachView(this)
        // A missing collection id is passed on as an empty string.
        presenter.createView(collectionIdParam ?: "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolBar()
        handleBtnAction()
        handleScrollUi()
    }

    private fun handleScrollUi() {
        binding.nestedScrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollableViewHeight = binding.nestedScrollView.getChildAt(0).measuredHeight
            // The bottom is reached when scrollY equals content height minus viewport height. For
            // example, 3000px of content in a 1200px view bottoms out at scrollY 1800; the match
            // must be exact.
            val scrollHeight = binding.nestedScrollView.measuredHeight
            if (scrollY == scrollableViewHeight - scrollHeight) {
                // Paging only applies to the exercise tab. The list fragment is found by the "f0"
                // tag the pager uses for its first page, and a failed cast or lookup does nothing.
                if (binding.viewpagerDetails.currentItem == 0) {
                    (childFragmentManager.findFragmentByTag("f0") as? CollectionSeriesListFragment)?.loadMoreData()
                }
            }

        }
    }

    private fun handleBtnAction() {
        binding.collectionShareButton.setOnClickListener {
            presenter.shareData()
        }
    }

    override fun displayShareChooser(dataToShare: String) {
        // The share sheet is only shown while the fragment is attached to an activity.
        activity?.let {
            it.shareData(resources.getString(R.string.share), dataToShare)
        }

    }

    private fun setupToolBar() {
        binding.toolbar.toolbarTitle.text = resources.getText(R.string.back)
        binding.toolbar.toolbarBack.setOnClickListener { goBack() }
    }


    /**
     * Tears down again at fragment destruction, this time destroying the presenter before
     * detaching it.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        presenter.destroy()
        presenter.detachView()
    }

    fun goBack() {
        // Resets the presenter's page counter before leaving.
        presenter.resetPageCounter()
        navigateBack()
    }

    private fun navigateBack() {
        // Pops the parent's back stack when it has entries. Otherwise the parent
        // SeriesContainerFragment switches to the common series; if the parent is some other type,
        // nothing happens.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return
        }
        val containerFragment = parentFragment as? SeriesContainerFragment
        containerFragment?.switchToCommonSeries(null)
    }

    /**
     * The language and level arguments are unused; the header and chips read the presenter's
     * current language and level instead.
     */
    override fun initialize(
        collectionObject: FilterCollectionSeries?,
        language: Language,
        level: Level
    ) {
        initHeader(collectionObject)
        initTabLayout()
    }

    private fun initTabLayout() {
        pagerAdapter = CollectionSeriesPagerAdapter(this, presenter)
        binding.viewpagerDetails.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewpagerDetails.isUserInputEnabled = false

        TabLayoutMediator(binding.tabsDetails, binding.viewpagerDetails
        ) { tab, position ->
            tab.text = getString(if (position == 0) R.string.collection_exercise_tab_title else R.string.collection_about_tab_title)
        }.attach()

        binding.viewpagerDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The fragment is picked by list index in childFragmentManager.fragments. The size
                // check avoids an out-of-range index when that page's fragment has not been added
                // yet.
                if (childFragmentManager.fragments.size > position) {
                    childFragmentManager.fragments[position].view?.let { updatePagerHeightForChild(it) }
                }
            }
        })
    }

    /**
     *  update viewpager height to fit its child view
     */
    fun updatePagerHeightForChild(view: View) {
        // Posting defers measurement until after layout, so view.width holds a real value. The
        // guard skips the work once the fragment is detached or its view lifecycle drops below
        // STARTED.
        view.post {
            if (!isAdded || context == null || !viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.STARTED
                )
            ) {
                return@post
            }
            binding?.let { binding ->
                // Measure the view with the exact width of the ViewPager2
                val widthMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                // An UNSPECIFIED height lets the page report its full content height. For example,
                // a page measuring 2400px makes the pager 2400px tall.
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.measure(widthMeasureSpec, heightMeasureSpec)

                // Update ViewPager2 height only if it changes
                if (binding.viewpagerDetails.layoutParams.height != view.measuredHeight) {
                    binding.viewpagerDetails.layoutParams =
                        binding.viewpagerDetails.layoutParams.apply {
                            height = view.measuredHeight
                        }
                }
            }

        }
    }

    /**
     * Called by a list page when its content height changes, so the pager resizes to match.
     */
    override fun onContentHeightChanged(view: View) {
        updatePagerHeightForChild(view)
    }

    private fun initHeader(collectionObject: FilterCollectionSeries?) {
        setupTags(collectionObject)
        setupCollectionHeaderUi(collectionObject)
    }

    private fun setupCollectionHeaderUi(collectionObject: FilterCollectionSeries?) {
        // When the collection or its vignette is missing, the loader gets an empty path along with
        // the placeholder drawable and the progress bar.
        imageLoader.loadFittedCenter(
            collectionObject?.vignette?.file ?: "",
            binding.collectionImage,
            R.drawable.logo_tv5_placeholder,
            progressBar = binding.collectionImagePb
        )
        binding.collectionTitle.text =
            collectionObject?.title?.getTranslatedText(presenter.currentLanguage)
        binding.collectionDescription.text =
            collectionObject?.description?.getTranslatedText(presenter.currentLanguage)
        // The header becomes visible only after its image load has started and its texts are set.
        binding.headerLayout.visible()
    }

    private fun setupTags(collectionObject: FilterCollectionSeries?) {
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()

        // The spacing decoration is added only once, so repeated setupTags calls don't stack extra
        // spacing between chips.
        if (binding.seriesDetailsTags.itemDecorationCount == 0) {
            binding.seriesDetailsTags.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny),
                    resources.getDimensionPixelOffset(R.dimen.margin_tiny)
                )
            )
        }

        // Chips are built from the presenter's current language and level and from the collection,
        // which may be null.
        val adapter = CollectionSeriesDetailsChipAdapter(
            presenter.currentLanguage,
            presenter.currentLevel,
            collectionObject
        )

        binding.seriesDetailsTags.layoutManager = layoutManager
        binding.seriesDetailsTags.adapter = adapter
    }


    override fun showFilters(lastType: FilterType?, lastText: String) {
        // The filters screen is added on top of parcourSeriesRoot with a back-stack entry, so back
        // removes it. A null filter type is passed as an empty string.
        childFragmentManager.beginTransaction()
            .add(
                R.id.parcourSeriesRoot,
                FiltersFragment.newInstance(lastType?.value ?: "", lastText),
                "FiltersFragment"
            )
            .addToBackStack("FiltersFragment")
            .commit()
    }

    override fun showViewProgress() {
        binding.uiListPb.visible()
    }

    override fun hideViewProgress() {
        binding.uiListPb.gone()
    }

    override fun exercisePageBackInFocus() {
        // Forwards to a child fragment tagged "CollectionSeriesFragment" if one exists; otherwise
        // this does nothing.
        val collectionSeriesFragment = childFragmentManager.findFragmentByTag(
            "CollectionSeriesFragment"
        ) as? CollectionSeriesFragment
        collectionSeriesFragment?.exercisePageBackInFocus()
    }

    companion object {
        const val ARG_FILTER = "COLLECTION_ID"
        const val ARG_PARAM2 = "FROM_MENU_EXERCISE_FRAGMENT"
        const val ARG_PARAM3 = "FROM_MENU_DEEPLINK"
        const val TAG = "FROM_MENU_EXERCISE_FRAGMENT"

        fun newInstance(
            param1: String,
            fromMenuExercise: Boolean,
            isDeeplink: Boolean? = false
        ) =
            CollectionSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FILTER, param1)
                    putBoolean(ARG_PARAM2, fromMenuExercise)
                    // A null flag leaves the key out, and onCreate then reads it back as false.
                    isDeeplink?.let { putBoolean(ARG_PARAM3, it) }
                }
            }
    }

    override fun updateWithLevel(selectedLevel: Level) {
        // Selecting the level that is already current does nothing.
        if (selectedLevel == presenter.currentLevel) return
        updateMainActivity(
            isDeeplink = isDeeplink == true,
            collectionIdParam ?: "",
            indexTab = when {
                // Coming from the menu or a deeplink selects tab 0; otherwise level A1 selects tab
                // 2 and any other level selects tab 1. For example, switching to B1 without either
                // flag gives tab 1.
                param2 == true || isDeeplink == true -> {
                    0
                }

                selectedLevel == Level.A1 -> {
                    2
                }

                else -> {
                    1
                }
            }
        )
    }

    /**
     * Acts only when the host is MainActivity, which is recreated with the tab index, collection
     * id and deeplink flag.
     */
    private fun updateMainActivity(isDeeplink: Boolean, collectionIdParam: String, indexTab: Int) {
        (activity as? MainActivity)?.let {
            MainActivity.recreate(
                it,
                tabIndex = indexTab,
                filterCollectionId = collectionIdParam,
                isDeeplLink = isDeeplink
            )
        }
    }

}

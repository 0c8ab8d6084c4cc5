/*
 * Shows the exercise series search list and acts as the view for an injected ExercisesPresenter,
 * which drives it through the contract callbacks. The presenter is attached in onCreateView and
 * gets the query from the fragment's arguments in onViewCreated. It then calls back to build the
 * recycler, show results, counts and errors, and open detail or summary screens on the
 * ExercisesRoot container. Between onStart and onStop, EventBus delivers deep-link and filter
 * events. These either build a FilterQuery, open the filters overlay or hand the request to a
 * parcours screen. The flags isInitializing, filterFromNotification, availableFiltersReceived and
 * isFromDeepLink hold deep-link requests that arrive before the presenter or the filters are
 * ready.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.core.Tv5AlfApplication
import com.sollevia.core.enums.AppScreenEnum
import com.sollevia.core.enums.DeepLinkEnum
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.visible
import com.sollevia.core.rx.DisposableStore
import com.sollevia.core.util.EndlessRecyclerOnScrollListener
import com.sollevia.core.util.SkippedFirstItemAdapter
import com.sollevia.core.utils.SeriesUtil
import com.sollevia.core.view.BaseActivity
import com.sollevia.core.view.BaseFragment
import com.sollevia.image.ImageLoader
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.databinding.FragmentExercisesBinding
import com.sollevia.tv5.alf.details.SeriesDetailsFragment
import com.sollevia.tv5.alf.exercise.fragment.bottomsheet.FiltersBottomSheet
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersFragment
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesFragment
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainer
import com.sollevia.tv5.alf.exerciseSeries.container.SeriesContainerFragment
import com.sollevia.tv5.alf.exerciseSeries.parcour.ParcourSeriesFragment
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.navigation.MainActivity
import com.sollevia.tv5.alf.navigation.MainActivityListener
import com.sollevia.tv5.alf.navigation.NavigationPagerAdapter
import com.sollevia.tv5.alf.navigation.SummaryHelper
import com.sollevia.tv5.alf.premiereClasses.FilterEvent
import com.sollevia.tv5.alf.profile.myNotifications.DeeplinkEvent
import com.sollevia.tv5.alf.vocabulary.details.VocabularyDetailsFragment
import com.sollevia.tv5.alf.vocabulary.model.WordDataMerged
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ExercisesFragment : BaseFragment(), ExercisesContract.View, MainActivityListener,
    SeriesContainer {
    /**
     * The lateinit fields below can only be used after this inject call has filled them from the
     * application component.
     */
    override fun injectDependencies() {
        Tv5AlfApplication.getApplicationComponent(requireActivity()).inject(this)
    }

    @Inject
    lateinit var presenter: ExercisesPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var airshipHelper: AirshipHelper

    @Inject
    lateinit var eventBus: EventBus

    private var bottomSheetFragment: FiltersBottomSheet? = null
    /**
     * A deep-link query that arrived while the presenter was still initializing; showSeries
     * replays it once and then clears it.
     */
    private var filterFromNotification: FilterQuery? = null
    /**
     * Set by the presenter through initializingState; handleQuery reads it to decide whether to
     * request now or defer.
     */
    private var isInitializing: Boolean = false
    /**
     * Set when a generic deep link arrived before the filters were loaded, so that
     * onAvailableFiltersReceived opens the filters later.
     */
    private var isFromDeepLink = false
    private var availableFiltersReceived = false
    private var _binding: FragmentExercisesBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!


    /**
     * The presenter doubles as the disposable store, so the base class ties subscriptions to it.
     */
    override fun getDisposableManager(): DisposableStore {
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before attachView, so any view callbacks the presenter makes
        // during onCreateView can already reach it.
        _binding = FragmentExercisesBinding.inflate(inflater, container, false)
        presenter.attachView(this)
        presenter.onCreateView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when newInstance was given a null query.
        val query = arguments?.getParcelable(FILTER_QUERY) as FilterQuery?
        presenter.onViewCreated(query)

        requireActivity().window.navigationBarColor = Color.WHITE
        showSeriesProgress()
        initView()
        binding.filtersButton.gone()
        // The filters button and the toolbar back button both record the search screen and then go
        // through the same presenter call.
        binding.filtersButton.setOnClickListener {
            airshipHelper.appScreenTracking(AppScreenEnum.SEARCH_SCREEN.value)
            presenter.onFiltersButtonClicked()
        }
        binding.toolbar.toolbarTitle.text = resources.getText(R.string.menu_search)
        binding.toolbar.toolbarBack.setOnClickListener {
            airshipHelper.appScreenTracking(AppScreenEnum.SEARCH_SCREEN.value)
            presenter.onFiltersButtonClicked()
        }

        binding.complitedExercisesSwitch.setOnCheckedChangeListener { _, _ -> }
        binding.downloadableExercisesSwitch.setOnCheckedChangeListener { _, _ -> }
        binding.sortDropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedItem = parent?.getItemAtPosition(position) as String
            }
        }

        // The button is nullable in the binding, so the listener is attached only when the
        // inflated layout defines it.
        binding.filterBottomSheetBtn?.setOnClickListener {
            bottomSheetFragment =  FiltersBottomSheet()
            bottomSheetFragment?.show(parentFragmentManager, "FiltersBottomSheet")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the subscriber methods below only receive events
        // while the fragment is started.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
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
        _binding = null
    }

    override fun showFilters(filterQuery: FilterQuery?) {
        // This keeps a second FiltersFragment from being stacked when the topmost child already is
        // one. A null query passes empty strings for both type and parameter.
        if (childFragmentManager.fragments.lastOrNull() !is FiltersFragment) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.ExercisesRoot,
                    FiltersFragment.newInstance(
                        filterQuery?.filterType?.value ?: "",
                        filterQuery?.parameter ?: ""
                    ), "FiltersFragment"
                )
                .addToBackStack("FiltersFragment")
                .commit()
        }
    }

    fun onDownloadableExercisesSwitchChecked(isChecked: Boolean) {

    }

    private fun showExercises() {
        // Pops every child back-stack entry inclusively, removing the filters overlay so the
        // series list is visible again.
        childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun loadSortOptions(options: MutableList<String>) {
        activity?.let {
            // The sort title is inserted at index 0 of the caller's list, which changes that list,
            // before the list is handed to the adapter.
            options.add(0, resources.getString(R.string.series_list_sort_title))
            val adapter = SkippedFirstItemAdapter(
                it,
                R.layout.view_exercises_sort_spinner_item,
                R.id.spinnerItemText,
                options
            )
            binding.sortDropdown.setAdapter(adapter)
        }
    }

    /**
     * The pending deep-link query is replayed only once, because it is cleared right after the
     * request.
     */
    override fun showSeries() {
        hideSeriesProgress()
        binding.seriesRecyclerView.adapter?.notifyDataSetChanged()
        filterFromNotification?.let {
            presenter.onSeriesRequested(it)
            filterFromNotification = null
        }
    }

    override fun displayResultsCount(count: Int) {
        val text = resources.getQuantityString(R.plurals.series_results_count, count, count)
        val spannableString = SpannableString(text)
        // Finds where the number appears so only the digits are coloured. With count 12 and a text
        // like "12 results", start is 0 and end is 2. If the number is not in the text, start
        // falls back to 0 and the span covers the first count-length characters.
        val start =
            if (text.indexOf(count.toString()) >= 0) text.indexOf(count.toString()) else 0
        val end = start + count.toString().length

        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.blue_result))
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.resultsCount.text = spannableString
        binding.resultsCount.visible()
    }

    override fun initializeSeriesRecyclerView(series: List<Series>) {
        binding.seriesRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.seriesRecyclerView.adapter =
            ExercisesSerieAdapter(
                series, imageLoader, resources, presenter.currentLanguage,
                object : SerieClickListener {
                    override fun onSerieClicked(serie: Series) {
                        presenter.onSerieClicked(serie)
                    }
                }
            )

        binding.seriesRecyclerView.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // More pages are requested only while fewer series are loaded than the total. For
                // example, 20 of 45 triggers loadMore, but 45 of 45 does not.
                if (presenter.loadedSeries.size < presenter.itemsCount) {
                    this@ExercisesFragment.loadMore()
                }
            }
        })
    }

    override fun showSerie(seriesId: String) {
        // The details screen goes into the activity's fragment manager, not the child manager,
        // with a back-stack entry so that back returns to the list.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                .add(
                    R.id.ExercisesRoot,
                    SeriesDetailsFragment.newInstance(seriesId, R.string.exercises_title),
                    "VocabularyDetailsFragment"
                ).addToBackStack("seriesDetails").commit()
        }
    }

    override fun showVocabularySeries(seriesId: String) {
        activity?.supportFragmentManager?.let {
            // The current top back-stack entry is popped first, so the vocabulary details take its
            // place instead of stacking on it.
            it.popBackStack()
            it.beginTransaction()
                .add(
                    R.id.ExercisesRoot,
                    VocabularyDetailsFragment.newInstance(seriesId),
                    "VocabularyDetailsFragment"
                )
                .addToBackStack(VocabularyDetailsFragment.javaClass.simpleName)
                .commit()
        }
    }

    override fun loadMore() {
        // The loading row is shown before the request so it is visible while the next page loads.
        showSeriesProgress()
        presenter.onMoreSeriesRequested()
    }

    override fun showSeriesProgress() {
        // This needs the recycler adapter to already be an ExercisesSerieAdapter; otherwise the
        // cast throws.
        val adapter: ExercisesSerieAdapter =
            binding.seriesRecyclerView.adapter as ExercisesSerieAdapter
        adapter.isLoading = true
        adapter.notifyDataSetChanged()
        // Scrolls to the last item so that the loading row added by isLoading comes into view.
        binding.seriesRecyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    override fun hideSeriesProgress() {
        (binding.seriesRecyclerView.adapter as ExercisesSerieAdapter).isLoading = false
    }

    override fun initView() {
        // The lowercased string form of currentLevel is used as a drawable resource name;
        // getIdentifier returns 0 when no drawable of that name exists.
        val drawableName = presenter.currentLevel.toString().lowercase()
        val resId: Int = resources.getIdentifier(drawableName, "drawable", context?.packageName)
        val drawable = ContextCompat.getDrawable(requireContext(), resId)
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun displayExerciseSummaryView(seriesId: String) {
        (activity as? BaseActivity)?.let {
            SummaryHelper.displayExerciseSummaryView(
                activity = it,
                rootLayoutId = R.id.ExercisesRoot,
                seriesId = seriesId,
                previousScreenNameId = R.string.exercises_title
            )
        }
    }

    override fun displayVocabularySummaryView(
        correctWords: List<WordDataMerged>?,
        incorrectWords: List<WordDataMerged>?,
        archivedWords: List<WordDataMerged>?,
        vocabSeriesId: String?
    ) {
        (activity as? BaseActivity)?.let {
            SummaryHelper.displayVocabularySummaryView(
                activity = it,
                rootLayoutId = R.id.ExercisesRoot,
                correctWords = correctWords,
                incorrectWords = incorrectWords,
                archivedWords = archivedWords,
                wordsSeriesId = vocabSeriesId
            )
        }
    }

    override fun displaySeriesDetails(seriesId: String) {
        showSerie(seriesId)
    }

    override fun displayVocabularySeriesDetails(seriesId: String) {
        showVocabularySeries(seriesId)
    }

    override fun showNoResultsMessage() {
        val activity = activity as? MainActivity
        activity?.let {
            // The progress row is hidden only when the exercises tab is current, but the toast
            // appears whenever the host is a MainActivity.
            if (it.getCurrentTabIndex() == NavigationPagerAdapter.EXERCISES_TAB_ID)
                hideSeriesProgress()

            Toast.makeText(
                activity,
                resources.getText(R.string.error_message_no_results),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun exercisePageBackInFocus() {
        Timber.tag("Fragment Recherche").e("exercisePageBackInFocus in ExerciseFragment*************")
        val fragment =
            childFragmentManager.findFragmentByTag("FiltersFragment")
        // Returning focus goes to an open FiltersFragment first; only without one does the
        // presenter handle it.
        if (fragment != null && fragment is FiltersFragment) {
            fragment.filtersPageBackInFocus()
        } else {
            presenter.exercisePageBackInFocus()
        }
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesIds: List<String>) {
        // SeriesUtil updates the download state directly on the recycler view for the given ids.
        SeriesUtil.updateSeriesDownloadStatus(downloadedSeriesIds, binding.seriesRecyclerView)
    }

    override fun initializingState(isInitializing: Boolean) {
        // Stored so that handleQuery can defer deep-link queries until initialization ends.
        this.isInitializing = isInitializing
    }

    override fun onAvailableFiltersReceived() {
        // If a deep link was waiting for filters, the progress started in onMessageEvent is hidden
        // and the filters open with the last query.
        if (isFromDeepLink) {
            hideProgress()
            showFilters(presenter.lastQuery)
        }
        availableFiltersReceived = true
    }

    override fun failedToGetFilters() {
        // On failure the waiting progress is hidden, but the filters are not opened and later deep
        // links will show progress again.
        if (isFromDeepLink) {
            hideProgress()
        }
        availableFiltersReceived = false
    }

    override fun updateSeriesDownloadStatus(downloadedSeriesId: String, downloaded: Boolean) {
        SeriesUtil.updateSeriesDownloadStatus(
            downloadedSeriesId,
            binding.seriesRecyclerView,
            downloaded
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeeplinkEvent) {
        // Markers are checked in order: word, theme, collection, exercise. A link that contains
        // several markers takes the first match. The parameter is the link with every occurrence
        // of the matched marker removed, so a word-search marker followed by "chat" yields "chat".
        if (event.deepLink.isNotEmpty()) {
            // Closes any child overlay first, so the results or filters open on top of the list.
            showExercises()

            if (event.deepLink.contains(DeepLinkEnum.SEARCH_BY_WORD.value)) {
                // Word searches sort by score and theme searches by publish date. Both keep the
                // downloadable and isFlash choices from the last query and restart paging.
                val query = FilterQuery(
                    FilterType.Text,
                    parameter = event.deepLink.replace(DeepLinkEnum.SEARCH_BY_WORD.value, ""),
                    sort = DeepLinksSortStringEnum.SCORE_DESC.value,
                    downloadable = presenter.lastQuery?.downloadable,
                    isFlash = presenter.lastQuery?.isFlash,
                    resetPage = true
                )
                handleQuery(query)
            } else if (event.deepLink.contains(DeepLinkEnum.SEARCH_BY_THEME.value)) {
                val query = FilterQuery(
                    FilterType.Theme,
                    parameter = event.deepLink.replace(DeepLinkEnum.SEARCH_BY_THEME.value, ""),
                    sort = DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value,
                    downloadable = presenter.lastQuery?.downloadable,
                    isFlash = presenter.lastQuery?.isFlash,
                    resetPage = true
                )
                handleQuery(query)
            } else if (event.deepLink.contains(DeepLinkEnum.SEARCH_BY_COLLECTION.value)) {
                // Collection deep links are not handled here
            } else if (event.deepLink.contains(DeepLinkEnum.EXERCISE.value)) {
                showSerie(
                    event.deepLink.replace(DeepLinkEnum.EXERCISE.value, "")
                )

            } else {
                // An unrecognised link opens the filters, or, if they are not loaded yet, shows
                // progress and leaves onAvailableFiltersReceived to open them.
                if (availableFiltersReceived) {
                    showFilters(presenter.lastQuery)
                } else {
                    isFromDeepLink = true
                    showProgress()
                }
            }
        }
    }

    private fun handleQuery(query: FilterQuery) {
        // While the presenter is initializing, the query is kept for showSeries to replay;
        // otherwise it is sent at once and any older pending query is dropped.
        if (isInitializing) {
            filterFromNotification = query
        } else {
            filterFromNotification = null
            presenter.onSeriesRequested(query)
        }
    }

    fun showCollection(collectionId: String) {
        // Replaces whatever the activity's manager holds in ExercisesRoot, without a back-stack
        // entry.
        activity?.supportFragmentManager?.let {
            it.beginTransaction()
                .replace(
                    R.id.ExercisesRoot,
                    CollectionSeriesFragment.newInstance(collectionId, false),
                    "CollectionSeriesFragment"
                ).commit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FilterEvent) {
        // The event is acted on only with a filter item and a non-empty filter list. The label is
        // translated into the presenter's current language, or is empty when missing.
        event.filterItem?.let {
            if (!event.filters.isNullOrEmpty()) {
                showExercises()
                activity?.supportFragmentManager?.let {
                    val parcourSeriesFragment =
                        it.findFragmentByTag("ParcourSeriesFragment") as? ParcourSeriesFragment
                    parcourSeriesFragment?.presenter?.let { presenter ->
                        presenter.onSeriesRequested(
                            event.filterItem?.label?.getTranslatedText(this@ExercisesFragment.presenter.currentLanguage)
                                ?: SpannableStringBuilder(""),
                            event.filters
                        )
                        // This non-local return leaves onMessageEvent entirely, so switchToParcour
                        // below runs only when no parcours presenter was found.
                        return
                    }

                    (parentFragment as? SeriesContainerFragment)?.apply {
                        // Only a parent SeriesContainerFragment can switch to the parcours view;
                        // under any other parent the event has no further effect.
                        switchToParcour(
                            event.filterItem?.label?.getTranslatedText(this@ExercisesFragment.presenter.currentLanguage)
                                ?: SpannableStringBuilder(""),
                            event.filters
                        )
                    }

                }
            }
        }
    }


    companion object {
        private const val FILTER_QUERY = "filterQuery"

        /**
         * The query is stored in the arguments under FILTER_QUERY and read back in onViewCreated.
         */
        fun newInstance(query: FilterQuery?) =
            ExercisesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FILTER_QUERY, query)
                }
            }

    }
}

/*
 * Loads the available filters, then fetches pages of exercise series from the model and keeps two
 * lists: every series loaded for the current query, and the subset shown after local filtering by
 * the completed, downloadable and flash flags. The display list is handed to the view once in
 * onViewCreated and is then changed in place before each showSeries call. A request counter lets
 * only the latest non-load-more request's responses update the lists, so replies to older queries
 * are dropped. While the view is resumed, the presenter is registered on the event bus, and level,
 * status and download events update the loaded series or the view.
 */
package com.sollevia.tv5.alf.exercise.fragment.general

import com.google.gson.Gson
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.messages.LevelChangedEvent
import com.sollevia.core.messages.SeriesStatusUpdatedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import com.sollevia.tv5.alf.series.model.api.AllSeriesResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

class ExercisesPresenter @Inject constructor(
        val atInternetTrackingService: AtInternetTrackingService,
        private val eventBus: EventBus,
        private val model: ExercisesModel,
        private val networkService: NetworkService,
        logger: Logger
) : BasePresenter<ExercisesContract.View>(logger), ExercisesContract.Presenter {

    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French
    /**
     * Maps each sort option's label, translated into currentLanguage, to the sort parameter the
     * server expects; filled by fetchSortOptions.
     */
    var sortOptions = linkedMapOf<String, String>()
    /**
     * Every series received for the current query, across all pages. Each page is appended here
     * before filtering, so local re-filtering never needs a network call.
     */
    val loadedSeries: MutableList<Series> = mutableListOf()
    val seriesToDisplay: MutableList<Series> = mutableListOf()
    /**
     * Total the server reported for the query, not the number loaded; the result counts are
     * derived from it.
     */
    var itemsCount = 0
    /**
     * Raised for each non-load-more request, and responses carrying an older id are ignored.
     * Example: a sort request is sent with id 3, then a filter change sends id 4; when the id-3
     * reply arrives, 3 != 4, so it is dropped.
     */
    private var seriesRequestId = 0

    /**
     * Set by onViewCreated so that the resume which follows it skips refreshDownloadStatus.
     */
    private var onCreatedCalled = false
    /**
     * Becomes true only after the filters load, so onResume cannot open the filter page before
     * sort options exist.
     */
    private var availableFiltersRecived = false
    var displayCompletedSeries = false
    var displayDownloadableSeries = false
    var isFlashSeries = false

    override fun onCreateView() {
        model.selectedLevel?.let { currentLevel = it }
        model.selectedLanguage?.let { currentLanguage = it }
    }

    override fun onViewCreated(filterQuery: FilterQuery?) {
        this.onCreatedCalled = true
        view?.initializeSeriesRecyclerView(seriesToDisplay)
        view?.initializingState(true)

        model.getAvailableFilters()
                .ioMain()
                .subscribe({
                    onAvailableFiltersRecived(filterQuery)
                }, {
                    view?.initializingState(false)
                    view?.failedToGetFilters()
                }).store(this)
    }

    override fun onPause() {
        eventBus.unregister(this)
    }

    /**
     * Registers on the bus before anything else so events are received while resumed. Only later
     * resumes refresh download badges, since the first one follows a fresh view.
     */
    override fun onResume() {
        eventBus.register(this)
        if (onCreatedCalled) {
            onCreatedCalled = false
        } else {
            refreshDownloadStatus()
        }
        if (availableFiltersRecived) {
            requestFilterPage()
        }
    }

    override fun onSeriesRequested(filterQuery: FilterQuery, isLoadMore: Boolean, trackScreen: Boolean) {

        Timber.tag("SORT ").w("onSeriesRequested : filterQuery  ==> ${Gson().toJson(filterQuery)}")

        // A load-more keeps the current id and lists so the new page is appended. Any other
        // request clears both lists and invalidates pending replies, including pending load-mores.
        if(!isLoadMore){
        seriesRequestId++
        loadedSeries.clear()
        seriesToDisplay.clear()}
        val requestId = seriesRequestId

        view?.showSeriesProgress()

        model.filterSeries(filterQuery)
                .ioMain()
                .subscribe({
                    if (requestId == seriesRequestId) onSeriesRecived(it, trackScreen)
                }, {
                    if (requestId == seriesRequestId) {
                        view?.showNoResultsMessage()
                        view?.initializingState(false)
                    }
                }).store(this)
    }

    override fun onMoreSeriesRequested() {
        model.lastQuery?.let { onSeriesRequested(it, true) }
    }

    override fun onFiltersButtonClicked() {
        view?.showFilters(model.lastQuery)
    }

    /**
     * In each flag assignment, both branches yield the argument's value, so each flag simply takes
     * the value passed.
     */
    override fun onSortOptionSelected(option: String, completed : Boolean, downloadable: Boolean, isFlash: Boolean) {

        this.displayCompletedSeries = if (completed != displayCompletedSeries)  completed else displayCompletedSeries
        this.displayDownloadableSeries = if (downloadable != displayDownloadableSeries) downloadable else displayDownloadableSeries
        this.isFlashSeries = if (isFlash != isFlashSeries) isFlash else isFlashSeries


        model.lastQuery?.let {
            // A label missing from sortOptions does nothing.
            if (sortOptions.containsKey(option)) {
                val query = FilterQuery(
                        it.filterType,
                        it.parameter,
                        sortOptions[option]!!,
                        if (displayDownloadableSeries) 1 else null,
                        if(isFlashSeries) 1 else null
                )
                // The compared query includes the downloadable and flash flags, so changing the
                // sort or either of those flags triggers a new request; a change to the completed
                // flag alone is handled locally.
                if (query != model.lastQuery)
                {
                    onSeriesRequested(FilterQuery(
                            it.filterType,
                            it.parameter,
                            sortOptions[option]!!,
                            if (displayDownloadableSeries) 1 else null,
                            if(isFlashSeries) 1 else null
                    ), isLoadMore = false)
                }
                else
                {
                    // Same query: only re-filter the already loaded series locally
                     filterStaticStatus(this.displayCompletedSeries)
                }
            }
        }
    }

    /**
     * Rebuilds the display list from loadedSeries and adjusts the count by the hidden series.
     * Example: itemsCount 40 and 20 loaded, 5 of them Finished: 15 are shown and the count becomes
     * 40 - (20 - 15) = 35.
     */
    private fun filterStaticStatus(displayCompletedSeries: Boolean) {
        if (displayCompletedSeries) {
            seriesToDisplay.clear()
            seriesToDisplay.addAll(loadedSeries)
            displayResultsCount(itemsCount)
            view?.showSeries()

        } else {
            seriesToDisplay.clear()
            seriesToDisplay.addAll(
                    loadedSeries.filter {
                        it.status != SeriesStatus.Finished
                    }
            )
            displayResultsCount(itemsCount - (loadedSeries.size - seriesToDisplay.size))
            view?.showSeries()
        }
    }

    /**
     * Called with a page that may already be filtered. When completed series are hidden, it also
     * updates the result count from all loaded series.
     */
    private fun getFilteredStaticStatus(series: List<Series>): List<Series> {
        if (displayCompletedSeries) {
            return series

        } else {

            val unfinishedSeries = series.filter {
                it.status != SeriesStatus.Finished
            }
            // The server total minus the Finished series among all those loaded so far.
            displayResultsCount(itemsCount - loadedSeries.count { it.status == SeriesStatus.Finished })
            return unfinishedSeries
        }
    }

    override fun reloadDownloadableSeries(completed: Boolean, downloadable: Boolean, isFlash: Boolean) {
        this.displayDownloadableSeries = if (downloadable != displayDownloadableSeries) downloadable else displayDownloadableSeries
        this.isFlashSeries = if (isFlash != isFlashSeries) isFlash else isFlashSeries


        // With both flags on, the type falls back to All and the downloadable and flash query
        // values carry both restrictions. With one flag, an All query narrows to that type and any
        // other type is kept. With neither, a Downloadable or Flash type reverts to All. Example:
        // last type All and only flash on gives Flash.
        val filterType = model.lastQuery?.let { lastQuery ->
            when {
                displayDownloadableSeries && isFlashSeries -> FilterType.All
                displayDownloadableSeries -> if(lastQuery.filterType == FilterType.All) FilterType.Downloadable else lastQuery.filterType
                isFlashSeries -> if(lastQuery.filterType == FilterType.All) FilterType.Flash else lastQuery.filterType
                else -> if(lastQuery.filterType == FilterType.Downloadable || lastQuery.filterType == FilterType.Flash) FilterType.All else lastQuery.filterType
            }
        } ?: run {
                when {
                    displayDownloadableSeries && isFlashSeries -> FilterType.All
                    displayDownloadableSeries -> FilterType.Downloadable
                    isFlashSeries -> FilterType.Flash
                    else -> FilterType.All
                }
            }

        val query = model.lastQuery?.let { lastQuery ->
            FilterQuery(filterType,
                lastQuery.parameter,
                lastQuery.sort,
                if (displayDownloadableSeries) 1 else null,
                if(isFlashSeries) 1 else null)
        }?: run {
            // Without a previous query, the request uses an empty parameter and no sort.
            FilterQuery(filterType,
                "",
                null,
                if (displayDownloadableSeries) 1 else null,
                if(isFlashSeries) 1 else null)
        }



        onSeriesRequested(query, isLoadMore = false)

    }


    override val lastQuery: FilterQuery?
        get() = model.lastQuery

    /**
     * Re-filters loadedSeries locally without a request or a count update. The event handler calls
     * it with the current flags to re-apply them.
     */
    override fun reloadDisplayedSeries(completed: Boolean, downloadable: Boolean, isFlash: Boolean) {

        this.displayCompletedSeries = if (completed != displayCompletedSeries) completed else displayCompletedSeries
        this.displayDownloadableSeries = if (downloadable != displayDownloadableSeries) downloadable else displayDownloadableSeries
        this.isFlashSeries = if (isFlash != isFlashSeries) isFlash else isFlashSeries

        Timber.tag("getFilteredSeries").w("reloadDisplayedSeries isFlash $isFlash | completed $completed | downloadable $downloadable")
            seriesToDisplay.clear()
            seriesToDisplay.addAll(getFilteredSeries(loadedSeries))
            view?.showSeries()

    }

    override fun onSerieClicked(serie: Series) {
        // A series without an id is ignored. When offline, only downloaded series can be opened.
        serie.id?.let {
            if (!networkService.isConnected() && !serie.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showSerie(it)
            }
        }
    }

    private fun onSeriesRecived(series: AllSeriesResponse?, trackScreen: Boolean) {

        view?.hideSeriesProgress()

        series?.let {

            // The total sets itemsCount before the page is filtered, so the counts in
            // getFilteredStaticStatus use the new total.
            it.totalCount?.let { count ->
                itemsCount = count.toInt()
                if (trackScreen) {
                    atInternetTrackingService.completeExerciseResultsScreen(itemsCount)
                }

                displayResultsCount(itemsCount)
                // A zero total shows the no-results message even when the response also carries an
                // empty item list.
                if (count == 0) {
                    view?.hideSeriesProgress()
                    view?.showNoResultsMessage()
                    displayResultsCount(0)
                }
            }


            it.items?.let { series ->
                loadedSeries.addAll(series)
                seriesToDisplay.addAll(getFilteredStaticStatus(getFilteredSeries(series).toList()))

                // Everything on this page was filtered out: fetch the next page
                if(series.size > 0 && seriesToDisplay.size == 0)
                {
                    view?.loadMore()
                }
                else view?.showSeries()
            }
        }
        view?.initializingState(false)
    }

    /**
     * Filters by the three flags. With completed shown, downloadable keeps series that are
     * downloadable, or flash when the flash flag is on; flash alone keeps flash series; neither
     * keeps the list unchanged. With completed hidden, the same rules apply and Finished series
     * are also removed. The parameter shadows the field: onSeriesRecived passes one page and
     * reloadDisplayedSeries passes the whole field.
     */
    private fun getFilteredSeries(loadedSeries: List<Series>): Collection<Series> {

        Timber.tag("getFilteredSeries").w("displayCompletedSeries : $displayCompletedSeries | displayDownloadableSeries : $displayDownloadableSeries | displayCompletedSeries : $displayCompletedSeries | ")

        return if (displayCompletedSeries) {
            if (displayDownloadableSeries) {
                loadedSeries.filter {
                    Timber.tag("getFilteredSeries").w("isFlash1 ${it.title?.getTranslatedText(currentLanguage)} ==> ${it.isFlash}")

                    (it.isDownloadable || (isFlashSeries && it.isFlash))
                }
            } else{
                if(isFlashSeries)
                {
                    loadedSeries.filter {
                        Timber.tag("getFilteredSeries").w("isFlash2 (${it.title?.getTranslatedText(currentLanguage)}) ==> ${it.isFlash}")
                        // In this branch displayDownloadableSeries is false, so only isFlash
                        // decides.
                        it.isFlash || (it.isDownloadable && displayDownloadableSeries)
                    }

                }
                else{
                    Timber.tag("getFilteredSeries").w("isFlash2.1 ($isFlashSeries")
                    loadedSeries
                }

            }


        } else {

            if (displayDownloadableSeries) {
                loadedSeries.filter {
                    Timber.tag("getFilteredSeries").w("isFlash3 (${it.title?.getTranslatedText(currentLanguage)}) ==> ${it.isFlash}")
                    (it.isDownloadable || (isFlashSeries && it.isFlash)) && it.status != SeriesStatus.Finished
                }

            } else {
                if(isFlashSeries)
                {
                    loadedSeries.filter {
                        Timber.tag("getFilteredSeries").w("isFlash4 (${it.title?.getTranslatedText(currentLanguage)}) ==> ${it.isFlash}")
                        (it.isFlash || (it.isDownloadable && displayDownloadableSeries)) && it.status != SeriesStatus.Finished
                    }
                }
                else {
                    loadedSeries.filter {
                        Timber.tag("getFilteredSeries").w("isFlash5 (${it.title?.getTranslatedText(currentLanguage)}) ==> ${it.isFlash}")
                        it.status != SeriesStatus.Finished
                    }
                }

            }
        }
    }

    private fun requestFilterPage() {
        // Opens the filter screen only while the model reports no exercises displayed yet.
        if (!model.exercisesDisplayed) {
            onFiltersButtonClicked()
        }
    }

    private fun onAvailableFiltersRecived(query: FilterQuery?) {
        fetchSortOptions()
        availableFiltersRecived = true

        // The filter page is opened only when the view is not paused. If it is paused, onResume
        // opens it later because availableFiltersRecived is already set.
        if (view?.isPaused() == false) {
            requestFilterPage()
        }

        // Without an incoming query, it starts with all series, an empty parameter and
        // publish-date-descending sorting. The sort is null if the model's options don't offer
        // that value.
        val filterQuery = query ?: FilterQuery(
                FilterType.All,
                "",
                model.sortOptions?.items?.find { sortItem -> sortItem.paramValue == (DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value) }?.paramValue,
                if (displayDownloadableSeries) 1 else null,
                if(isFlashSeries) 1 else null
        )
        atInternetTrackingService.exerciseResultsScreenInit()
        // Screen tracking was just initialized here, so this first request does not also report
        // the results screen.
        onSeriesRequested(filterQuery, isLoadMore = false, trackScreen = false)
        view?.onAvailableFiltersReceived()
    }

    private fun displayResultsCount(count: Int) {
        view?.displayResultsCount(count)
    }

    /**
     * A label that appears twice keeps the last parameter. The view receives the labels in reverse
     * insertion order.
     */
    private fun fetchSortOptions() {

        model.sortOptions?.run {

            items?.let { sortItems ->
                for (i in sortItems) {
                    sortOptions[i.label.getTranslatedText(currentLanguage).toString()] = i.paramValue
                }

                view?.run {
                    loadSortOptions(
                            sortOptions.keys
                                    .reversed()
                                    .toMutableList()
                    )
                }
            }
        }
    }

    /**
     * Sends the view the ids of successfully downloaded series, dropping null ids; failures are
     * only logged.
     */
    private fun refreshDownloadStatus() {
        model.getSuccessfullyDownloadedSeries()
                .ioMain()
                .subscribe({ downloaded ->
                    view?.updateSeriesDownloadStatus(downloaded.map { series -> series.id }.filterNotNull())
                }, { logger.error(it) }).store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelChangedEvent) {
        // Reloads filters so sort options follow the new level, and re-runs the last query if one
        // exists.
        model.selectedLevel?.let { currentLevel = it }

        model.getAvailableFilters()
                .ioMain()
                .subscribe({
                    fetchSortOptions()
                }, {
                    view?.failedToGetFilters()
                }).store(this)

        model.lastQuery?.let {
            onSeriesRequested(it, trackScreen = false)
            view?.initView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SeriesStatusUpdatedEvent) {

        // An id missing from loadedSeries leaves the list unchanged, but the display is still
        // rebuilt.
        loadedSeries.find { it.id == event.series.id }?.let {
            it.status = event.series.status
        }

        reloadDisplayedSeries(displayCompletedSeries, displayDownloadableSeries, isFlashSeries)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only a successful download marks a series as downloaded; other progress states are
        // ignored.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // Removing saved data clears the series' downloaded mark in the view.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }

    /**
     * Reports to the tracking service that the results screen is shown again.
     */
    fun exercisePageBackInFocus() {
        atInternetTrackingService.lastExerciseResultsScreen()
    }
}

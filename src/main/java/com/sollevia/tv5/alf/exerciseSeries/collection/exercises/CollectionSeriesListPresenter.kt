/*
 * Presents a filtered, paged list of exercise series from one collection. The view supplies the
 * first page; further pages, re-sorted lists and re-filtered lists come from
 * filterCollectionSeries, always called with param1. The level, language, sort labels, filter
 * flags, loadedSeries and itemsCount are shared state across calls. onCreateView should run first,
 * because it sets param1, the language used to label sort options and the starting list. Each
 * fetch shows a progress indicator, subscribes through ioMain, updates the shared list and count
 * on success, then pushes them to the view and hides the indicators on success or error.
 */
package com.sollevia.tv5.alf.exerciseSeries.collection.exercises

import android.content.Context
import android.widget.ProgressBar
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.enums.Language
import com.sollevia.alf.enums.SeriesStatus
import com.sollevia.alf.preferences.FilterQuery
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.enums.DeepLinksSortStringEnum
import com.sollevia.core.extension.gone
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.store
import com.sollevia.core.extension.visible
import com.sollevia.core.messages.CollectionLevelChangedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.exercise.fragment.filters.FiltersModel
import com.sollevia.tv5.alf.exercise.fragment.general.ExercisesSerieAdapter
import com.sollevia.tv5.alf.exerciseSeries.collection.CollectionSeriesModel
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.profile.ProfileModel
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Subscriptions are registered with store(this), so their lifetime follows whatever store does
 * with this presenter.
 */
class CollectionSeriesListPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService,
                                            private val eventBus: EventBus,
                                            private val model: CollectionSeriesListModel,
                                            private val modelCollection: CollectionSeriesModel,
                                            private val modelF: FiltersModel,
                                            private val modelProfile: ProfileModel,
                                            private val networkService: NetworkService,
                                            logger: Logger) : BasePresenter<CollectionSeriesListContract.View>(logger), CollectionSeriesListContract.Presenter {


    private var onCreatedCalled = false

    /**
     * Stays A1 until onCreateView finds a saved level in the model.
     */
    var currentLevel = Level.A1
    /**
     * Stays French unless the model returns a saved language; fetchSortOptions uses it to
     * translate the sort labels.
     */
    var currentLanguage = Language.French
    /**
     * Maps each translated label to its sort parameter value. A LinkedHashMap keeps the menu in
     * server order, and a repeated label overwrites the earlier value in its first position.
     */
    var sortOptions = linkedMapOf<String, String>()
    /**
     * Holds either the server's total or, when completed series are filtered locally, the size of
     * the filtered page.
     */
    var itemsCount = 0
    /**
     * Accumulates every page fetched since the last reset, so the view can be redrawn from the
     * full list.
     */
    val loadedSeries = mutableListOf<Series>()
    /**
     * Holds only the items of the most recent load-more page, because it is cleared at the start
     * of each request.
     */
    val new = mutableListOf<Series>()
    var displayCompletedSeries = false
    var displayDownloadableSeries = false
    var isFlashSeries = false
    var param1: String? = ""
    var reset: Boolean? = false

    /**
     * Throws if series is null because of the !!. A null itemCount counts as zero. Incoming series
     * replace the loaded ones, as a view created again shows only these.
     */
    override fun onCreateView(series: List<Series>?, param1: String?, itemCount: Int?) {
        view?.showSeriesProgress()
        model.getSelectedLevel()?.let { currentLevel = it }
        model.getSelectedLanguage()?.let { currentLanguage = it }
        fetchSortOptions()
        itemsCount = itemCount ?: 0
        this.param1 = param1
        this.loadedSeries.clear()
        this.loadedSeries.addAll(series!!)
        view?.hideSeriesProgress()
    }


    override fun onViewCreated(lastFilterQuery: FilterQuery?) {
        onCreatedCalled = true
    }

    /**
     * Skips the score-descending option, so it never appears in sortOptions. Calling this again
     * with the same labels overwrites the entries instead of adding duplicates.
     */
    private fun fetchSortOptions() {
        model.getSortOptions()?.items?.forEach {
            if (it.paramValue != DeepLinksSortStringEnum.SCORE_DESC.value) {
                val label = it.label.getTranslatedText(currentLanguage).toString()
                sortOptions[label] = it.paramValue
            }
        }
    }
    override fun onMoreSeriesRequested(exerciseSeriesAdapter: ExercisesSerieAdapter,
                                       progressBar: ProgressBar,
                                       query: FilterQuery?) {
        progressBar.visible()
        view?.showLoadMoreProgress()
        new.clear()
        modelCollection.filterCollectionSeries(param1, query)
                .ioMain()
                .subscribe(
                        { filteredSeries ->
                            loadedSeries.addAll(filteredSeries?.items ?: emptyList())
                            new.addAll(filteredSeries?.items ?: emptyList())
                            // A page counter above zero means the adapter already shows earlier
                            // pages, so only the new items are appended. Otherwise the whole
                            // accumulated list is shown, and this throws if the counter is null.
                            if (modelF.gettPageCounter()!! > 0) {
                                exerciseSeriesAdapter.addItems(filteredSeries?.items ?: emptyList())
                                view?.updateUi()
                            } else {
                                view?.showSeries(loadedSeries, false)
                            }
                            view?.hideLoadMoreProgress()
                            progressBar.gone()
                        },
                        { error ->
                            view?.hideProgress()
                            view?.hideLoadMoreProgress()
                            view?.hideSeriesProgress()
                            progressBar.gone()
                        })
                .store(this)
    }

    /**
     * A series without an id is ignored. Otherwise it opens when the device is online or the
     * series is already downloaded; when offline and not downloaded, the user sees an error
     * message instead.
     */
    override fun onSerieClicked(serie: Series) {
        serie.id?.let {
            if (networkService.isConnected() || serie.isDownloaded){
                view?.showSerie(it)
            }
            else {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }
    }

    /**
     * Clearing the last filter query keeps a query from the old level from being reused. The
     * posted event lets other parts of the app react to the new level.
     */
    override fun onLevelSelected(appCompatActivity: Context, level: Level) {
        modelProfile.saveSelectedLevel(level)
        modelProfile.clearLastFilterQuery()
        eventBus.post(CollectionLevelChangedEvent())
    }

    override fun onSortOptionSelected(menuOption: String,
                                      displayCompletedSeries: Boolean,
                                      displayDownloadableSeries: Boolean,
                                      flashSeries: Boolean) {
        initFilterValue(displayCompletedSeries, displayDownloadableSeries, flashSeries)
        view?.showProgress()
        view?.showSeriesProgress()
        // Clears the list before the request, so the sorted results replace the old pages instead
        // of being appended to them.
        resetData()
        model.getLastQuery()?.let { query ->
            val sortValue = sortOptions[menuOption]
            if (sortValue != null) {
                val newQuery = createSortFilterQuery(query, sortValue)
                // The request is sent only when the rebuilt query is not equal to the last one by
                // !=. When there is no last query, or the label is not in sortOptions, nothing is
                // fetched.
                if (newQuery != query) {
                    modelCollection.filterCollectionSeries(param1, newQuery)
                            .ioMain()
                            .subscribe(
                                    { filteredSeries ->
                                        itemsCount = filteredSeries?.itemsCount ?: 0
                                        view?.displayResulCount(filteredSeries?.itemsCount ?: 0)

                                        // When completed series are not shown, the server page is
                                        // used as it is and its count is shown.
                                        if (!this.displayCompletedSeries) {
                                            loadedSeries.addAll(filteredSeries?.items ?: emptyList())
                                            view?.setupContent(loadedSeries, filteredSeries?.itemsCount
                                                    ?: 0, true)
                                        } else {
                                            loadedSeries.addAll(getFilteredSeries(filteredSeries?.items
                                                    ?: emptyList()))
                                            // The server count shown just above is replaced by the
                                            // size of the locally filtered page. For example, if
                                            // the server reports 40 but the page keeps 7, the view
                                            // shows 7.
                                            itemsCount = getFilteredSeries(filteredSeries?.items
                                                    ?: emptyList()).size
                                            view?.displayResulCount(itemsCount)

                                            view?.setupContent(loadedSeries, itemsCount, true)
                                        }

                                        view?.updateUi()
                                        view?.hideSeriesProgress()
                                    },
                                    {
                                        view?.hideProgress()
                                        view?.hideSeriesProgress()
                                    })
                            .store(this)

                }
            }
        }
    }

    /**
     * Keeps the last query's filter type and parameter and swaps in the chosen sort. Each of the
     * downloadable and flash arguments is 1 when its flag is set and null otherwise.
     */
    private fun createSortFilterQuery(query: FilterQuery,
                                      sortValue: String) =
            FilterQuery(query.filterType, query.parameter,
                    sortValue,
                    if (displayDownloadableSeries) 1 else null,
                    if (isFlashSeries) 1 else null,
                    true)

    private fun resetData() {
        loadedSeries.clear()
        itemsCount = 0
    }

    /**
     * The results replace whatever loadedSeries held before.
     */
    override fun reloadDownloadableSeries(displayCompletedSeries: Boolean,
                                          displayDownloadableSeries: Boolean,
                                          displayFlashSeries: Boolean) {
        view?.showSeriesProgress()
        // The flags must be set before createFilterObject, because it reads them to choose the
        // filter type.
        initFilterValue(displayCompletedSeries, displayDownloadableSeries, displayFlashSeries)
        val query = createFilterObject()
        modelCollection.filterCollectionSeries(param1, query)
                .ioMain()
                .subscribe({ filteredSeries ->
                    itemsCount = (filteredSeries?.items ?: emptyList<Series>()).let {
                        // The count is the size of the received page, after local filtering when
                        // completed series are shown.
                        if (this.displayCompletedSeries) (getFilteredSeries(it)).size else it.size
                    }
                    loadedSeries.clear()
                    loadedSeries.addAll(if (this.displayCompletedSeries) getFilteredSeries(filteredSeries?.items ?: emptyList()) else filteredSeries?.items
                            ?: emptyList())
                    view?.displayResulCount(itemsCount)
                    view?.setupContent(loadedSeries, itemsCount, true)
                    view?.updateUi()
                    view?.hideSeriesProgress()
                }, {
                    view?.hideProgress()
                    view?.hideSeriesProgress()
                })
                .store(this)
    }

    /**
     * Each field ends up equal to its argument: when the values differ the argument is taken, and
     * when they match the field already holds it.
     */
    private fun initFilterValue(displayCompletedSeries: Boolean,
                                displayDownloadableSeries: Boolean,
                                flashSeries: Boolean) {
        this.displayDownloadableSeries = if (displayDownloadableSeries != this.displayDownloadableSeries) displayDownloadableSeries else this.displayDownloadableSeries
        this.isFlashSeries = if (flashSeries != this.isFlashSeries) flashSeries else this.isFlashSeries
        this.displayCompletedSeries = if (displayCompletedSeries != this.displayCompletedSeries) displayCompletedSeries else this.displayCompletedSeries

    }

    /**
     * Chooses the filter type from the flags and the last query. Example: downloadable on, flash
     * off, last type Flash gives Flash; with no last query it gives Downloadable. With both flags
     * on, the result is All.
     */
    private fun createFilterObject(): FilterQuery {
        var lastQuery = model.getLastQuery()

        return FilterQuery(
                when {
                    (displayDownloadableSeries && isFlashSeries) -> FilterType.All
                    displayDownloadableSeries -> if (lastQuery != null && lastQuery.filterType != FilterType.All) lastQuery.filterType
                            ?: FilterType.Downloadable else FilterType.Downloadable
                    isFlashSeries -> if (lastQuery != null && lastQuery.filterType != FilterType.All) lastQuery.filterType
                            ?: FilterType.Flash else FilterType.Flash
                    // With neither flag set, a leftover Downloadable or Flash type from the last
                    // query falls back to All, while any other last type is kept.
                    listOf(FilterType.Downloadable, FilterType.Flash).contains(lastQuery?.filterType) -> FilterType.All
                    else -> lastQuery?.filterType ?: FilterType.All
                },
                lastQuery?.parameter ?: "",
                DeepLinksSortStringEnum.IS_PUBLISH_DATE_DESC.value,
                if (displayDownloadableSeries) 1 else null,
                if (isFlashSeries) 1 else null,
                true)
    }

    override fun getLastQuery(): FilterQuery? {
        return model.getLastQuery()
    }

    /**
     * Keeps the series that match the current flag combination. A series counts as flash only when
     * isFlashSeries is on.
     */
    private fun getFilteredSeries(series: List<Series>): Collection<Series> {
        return series.filter { item ->
            val isFinished = item.status == SeriesStatus.Finished
            val isDownloadable = item.isDownloadable
            val isFlash = isFlashSeries && item.isFlash
            when {
                // Example: with completed and downloadable both on and flash off, a finished
                // series is kept, an unfinished downloadable one is kept, and an unfinished series
                // that cannot be downloaded is dropped.
                displayCompletedSeries && displayDownloadableSeries -> isDownloadable || isFlash || isFinished
                displayCompletedSeries -> isFinished || (isDownloadable && displayDownloadableSeries) || isFlash
                displayDownloadableSeries -> isDownloadable || (isFlash && !isFinished)
                isFlashSeries -> isFlash && !isFinished
                else -> !isFinished
            }
        }
    }
}

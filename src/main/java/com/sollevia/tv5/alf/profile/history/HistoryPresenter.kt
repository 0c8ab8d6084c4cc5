/*
 * Shows the series a user has visited, split into four level sections, and keeps their status and
 * download flags current. onCreate hands the view four shared lists, then loads visited ids with
 * timestamps; a non-empty result fans out into four level loads, and each fills its list, then
 * refreshes or hides its section. onResume and onPause register and unregister with the event bus,
 * so status, progress and removal events reach the view only while resumed. Every resume after the
 * first re-queries downloaded series to catch changes made while paused.
 */
package com.sollevia.tv5.alf.profile.history

import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.messages.SeriesStatusUpdatedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    val eventBus: EventBus,
    val model: HistoryModel,
    val networkService: NetworkService,
    logger: Logger
) : BasePresenter<HistoryContract.View>(logger), HistoryContract.Presenter, SerieClickListener {

    override fun onCreate() {
        // The view gets these exact list instances, so later addAll and in-place status changes
        // appear after a refresh call without handing over new lists.
        view?.initializeRecyclers(a1Series, a2Series, b1Series, b2Series, model.getSelectedLanguage())
        getSeriesForHistory()

        atInternetTrackingService.historyScreen()
        // Set here so that the onResume right after creation skips refreshDownloadStatus.
        onCreateCalled = true
    }

    override fun onPause() {
        // Pairs with register in onResume; EventBus throws if the same subscriber registers twice,
        // so this pairing must be kept.
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)

        // The first resume follows onCreate, so the download status is already current
        if (onCreateCalled) {
            onCreateCalled = false
        } else {
            refreshDownloadStatus()
        }
    }

    override fun onSerieClicked(series: Series) {
        // A series without an id is ignored with no feedback.
        if (series.id != null) {
            // Offline, only downloaded series open; everything else gets the offline error
            // message.
            if (!networkService.isConnected && !series.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showSerie(series)
            }
        }
    }

    private fun getSeriesForHistory() {
        model.getSeriesIds()
             .ioMain()
             .subscribe({
                 // Stored before the level loads because updateTimestamp and loadAllLevelsSeries
                 // read it.
                 seriesForHistory = it
                 loadAllLevelsSeries()
             }, {
                 // On failure the sections are not hidden individually; only the no-content
                 // message is shown.
                 view?.displayNoContentMessage()
             })
             .store(this)
    }

    private fun loadAllLevelsSeries() {
        // An empty history hides all four sections and starts no level loads.
        if (seriesForHistory.isEmpty()) {
            view?.hideA1Section()
            view?.hideA2Section()
            view?.hideB1Section()
            view?.hideB2Section()
            return
        }

        // Each level gets the same ids ordered newest visit first, e.g. ids x, y, z with
        // timestamps 5, 9, 2 give [y, x, z].
        loadA1Series(seriesForHistory.sortedByDescending { it.timestamp }.map { it.serieId })
        loadA2Series(seriesForHistory.sortedByDescending { it.timestamp }.map { it.serieId })
        loadB1Series(seriesForHistory.sortedByDescending { it.timestamp }.map { it.serieId })
        loadB2Series(seriesForHistory.sortedByDescending { it.timestamp }.map { it.serieId })
    }

    private fun loadA1Series(seriesIds: List<String>) {
        model.loadA1Series(seriesIds)
             .ioMain()
             .subscribe({ seriesList ->
                 updateTimestamp(seriesList)
                 // Appends to the list the view holds, so an empty result after filtering hides
                 // the section.
                 a1Series.addAll(filterSeries(seriesList, Level.A1))
                 if (a1Series.isEmpty()) {
                     view?.hideA1Section()
                 } else {
                     view?.refreshA1Series()
                 }
             }, {
                 // A failed load hides only this section; the other levels load independently.
                 view?.hideA1Section()
             })
             .store(this)
    }

    private fun loadA2Series(seriesIds: List<String>) {
        model.loadA2Series(seriesIds)
             .ioMain()
             .subscribe({ seriesList ->
                 updateTimestamp(seriesList)
                 a2Series.addAll(filterSeries(seriesList, Level.A2))
                 if (a2Series.isEmpty()) {
                     view?.hideA2Section()
                 } else {
                     view?.refreshA2Series()
                 }
             }, {
                 view?.hideA2Section()
             })
             .store(this)
    }

    private fun loadB1Series(seriesIds: List<String>) {
        model.loadB1Series(seriesIds)
             .ioMain()
             .subscribe({ seriesList ->
                 updateTimestamp(seriesList)
                 b1Series.addAll(filterSeries(seriesList, Level.B1))
                 if (b1Series.isEmpty()) {
                     view?.hideB1Section()
                 } else {
                     view?.refreshB1Series()
                 }
             }, {
                 view?.hideB1Section()
             })
             .store(this)
    }

    private fun loadB2Series(seriesIds: List<String>) {
        model.loadB2Series(seriesIds)
             .ioMain()
             .subscribe({ seriesList ->
                 updateTimestamp(seriesList)
                 b2Series.addAll(filterSeries(seriesList, Level.B2))
                 if (b2Series.isEmpty()) {
                     view?.hideB2Section()
                 } else {
                     view?.refreshB2Series()
                 }
             }, {
                 view?.hideB2Section()
             })
             .store(this)
    }

    /**
     * Copies the visit timestamp onto each loaded series with a matching id; unmatched series keep
     * their own value, and with duplicate ids the first entry wins.
     */
    private fun updateTimestamp(series: List<Series>) {
        series.forEach { serie ->
            seriesForHistory.firstOrNull { it.serieId == serie.id }?.let { serie.lastUpdateTimestamp = it.timestamp }
        }
    }

    /**
     * Keeps a series only if its level, parsed as an integer, maps to the requested Level and its
     * expiration date plus one day is still ahead, so an expired series stays listed for one more
     * day; a missing or non-numeric level passes null to Level.find.
     */
    private fun filterSeries(seriesIn: List<Series>, level: Level): List<Series> =
        seriesIn.filter { series ->
            Level.find(series.level?.paramValue?.toIntOrNull()) == level
                && series.expirationDate().plusDays(1).isAfterNow
        }

    private fun updateSeriesStatus(series: Series) {
        // Updates the status in place in whichever lists hold the series, then refreshes all four
        // sections regardless of which one changed.
        a1Series.firstOrNull { it.id == series.id }?.status = series.status
        a2Series.firstOrNull { it.id == series.id }?.status = series.status
        b1Series.firstOrNull { it.id == series.id }?.status = series.status
        b2Series.firstOrNull { it.id == series.id }?.status = series.status

        view?.refreshA1Series()
        view?.refreshA2Series()
        view?.refreshB1Series()
        view?.refreshB2Series()
    }

    /**
     * Rebuilds the downloaded flags from stored successful downloads, dropping null ids; a failure
     * is only logged.
     */
    private fun refreshDownloadStatus() {
        model.getSuccessfullyDownloadedSeries()
             .ioMain()
             .subscribe({ savedSeries ->
                 view?.updateSeriesDownloadStatus(savedSeries.map { serie -> serie.id }.filterNotNull())
             }, { logger.error(it) })
             .store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SeriesStatusUpdatedEvent) {
        updateSeriesStatus(event.series)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only SUCCESS marks a series as downloaded; other progress statuses leave the view
        // unchanged.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // A removal always clears the downloaded flag for that id.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }

    /**
     * Public and mutable because the view renders these same instances; the presenter only adds to
     * them or changes their entries' status.
     */
    val a1Series = mutableListOf<Series>()
    val a2Series = mutableListOf<Series>()
    val b1Series = mutableListOf<Series>()
    val b2Series = mutableListOf<Series>()

    private var seriesForHistory: List<VisitedSerie> = emptyList()
    /**
     * True only between onCreate and the first onResume.
     */
    private var onCreateCalled = false
}

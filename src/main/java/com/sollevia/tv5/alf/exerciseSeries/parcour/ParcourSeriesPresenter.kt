/*
 * Loads series grouped by filter items for a parcours and pushes them to the view, then keeps
 * download and status markers current while the screen is visible. onViewCreated starts the first
 * load and sets a flag so the onResume right after it skips the download-status refresh; later
 * resumes do refresh. Event bus registration follows onResume and onPause, so the subscriber
 * methods act only between those calls. The last successful result, its title text and the derived
 * filter type are kept so the filters dialog and status updates work on the current list.
 */
package com.sollevia.tv5.alf.exerciseSeries.parcour

import android.text.SpannableStringBuilder
import com.sollevia.alf.enums.FilterType
import com.sollevia.alf.preferences.model.FilterItem
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.LevelChangedEvent
import com.sollevia.core.messages.SeriesStatusUpdatedEvent
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import javax.inject.Inject
import kotlin.Pair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParcourSeriesPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: ParcourSeriesModel,
    private val eventBus: EventBus,
    private val networkService: NetworkService,
    logger: Logger
) : BasePresenter<ParcourSeriesContract.View>(logger), ParcourSeriesContract.Presenter, SerieClickListener {

    /**
     * Set from the selected level after each successful load; stays null for any level other than
     * A1 or B1.
     */
    private var lastSelectedType: FilterType? = null
    private var lastSelectedText: String = ""
    private var onCreateCalled: Boolean = false
    /**
     * Most recent successful result; the series-status handler passes it back to the model, so it
     * is empty until a load succeeds.
     */
    var loadedSeries: List<Pair<FilterItem, List<Series>>> = emptyList()

    override fun onPause() {
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)
        atInternetTrackingService.lastParcoursSearchResultScreen()
        // The first resume right after creation needs no download status refresh
        if (onCreateCalled) onCreateCalled = false else refreshDownloadStatus()
    }

    override fun onViewCreated(title: SpannableStringBuilder, filters: List<FilterItem>?) {
        // When filters is null nothing is loaded, but the flag is still set, so the next resume
        // still skips the refresh.
        filters?.let { onSeriesRequested(title, filters) }

        onCreateCalled = true
    }

    fun onSeriesRequested(selectedText: SpannableStringBuilder, filters: List<FilterItem>) {
        view?.showProgress()
        // On failure only the progress indicator is hidden; loadedSeries and the last text and
        // type keep their earlier values.
        model.filterParcourSeries(filters).ioMain().subscribe({
            loadedSeries = it
            lastSelectedText = selectedText.toString()
            lastSelectedType = getParcourFilterType()

            // With no selected level the view is initialized as Level.A1.
            view?.initialize(selectedText, it, model.getSelectedLanguage(), model.getSelectedLevel() ?: Level.A1)
            view?.hideProgress()
        }, {
            view?.hideProgress()
        }).store(this)
    }

    override fun onFiltersButtonClicked() {
        view?.showFilters(lastSelectedType, lastSelectedText)
    }

    override fun onSerieClicked(series: Series) {
        // A series without an id is ignored; offline, only already downloaded series open, the
        // rest show an error message.
        series.id?.let {
            if (!networkService.isConnected() && !series.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showSerie(it)
            }
        }
    }

    /**
     * For example, level B1 gives FilterType.ParcourB1; any level other than A1 or B1 gives null,
     * which onFiltersButtonClicked then hands to showFilters.
     */
    private fun getParcourFilterType(): FilterType? {
        return when (model.getSelectedLevel()) {
            Level.A1 -> FilterType.ParcourA1
            Level.B1 -> FilterType.ParcourB1
            else -> null
        }
    }

    private fun refreshDownloadStatus() {
        model.getSuccessfullyDownloadedSeries().ioMain().subscribe({ downloaded ->
            view?.updateSeriesDownloadStatus(downloaded.map { it.id }.filterNotNull())
        }, { logger.error(it) }).store(this)
    }

    /**
     * Delivered on a background thread; the model re-checks the status of every loaded series
     * before the recyclers are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: SeriesStatusUpdatedEvent) {
        model.updateSeriesStatus(loadedSeries).ioMain().subscribe({
            view?.refreshRecyclers()
        }, {
            logger.error(it)
        }).store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LevelChangedEvent) {
        // The saved series order is cleared before the view is reset.
        model.saveParcourSeriesOrder(emptyList())
        view?.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only a SUCCESS status marks the series as downloaded; progress or failure updates change
        // nothing.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }

    override fun exercisePageBackInFocus() {
        atInternetTrackingService.lastParcoursSearchResultScreen()
    }
}

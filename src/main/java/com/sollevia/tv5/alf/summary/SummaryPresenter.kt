/*
 * Drives the series summary screen. It loads a series with its exercise statuses and turns them
 * into adapter rows marked passed, failed or unknown. It reports a results screen to the tracker
 * and decides which section of proposed series to show. Async work runs through ioMain and is kept
 * with store(this), and results reach the view only while one is attached. The event bus is
 * registered in onResume and unregistered in onPause, so download and removal events reach the
 * view only between those calls.
 */
package com.sollevia.tv5.alf.summary

import android.content.Context

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.ExerciseItem
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.db.model.SavedSeries
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.bilet
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.ExerciseAdapterItem
import com.sollevia.tv5.alf.details.ExerciseItemClickListener
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SummaryPresenter @Inject constructor(
        private val model: SummaryModel,
        val atInternetTrackingService: AtInternetTrackingService,
        val networkService: NetworkService,
        val eventBus: EventBus,
        logger: Logger
) : BasePresenter<SummaryContract.View>(logger), SummaryContract.Presenter, SerieClickListener, ExerciseItemClickListener {

    var currentLevel = Level.A1
    var currentLanguage = Language.French
    /**
     * Set by onViewCreated and cleared by the next onResume. The first resume after creation
     * therefore skips refreshDownloadStatus, and every later resume runs it.
     */
    private var onCreatedCalled = false

    /**
     * Kept from the last successful load, because exerciseItemClicked needs its id to launch an
     * exercise.
     */
    private var series: Series? = null

    override fun onViewCreated(context: Context) {
        // A null model value leaves the defaults, A1 and French, in place.
        model.selectedLevel?.let { currentLevel = it }
        model.language?.let { currentLanguage = it }
        onCreatedCalled = true
    }

    override fun onPause() {
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)
        if (onCreatedCalled) {
            onCreatedCalled = false
            return
        }

        refreshDownloadStatus()
    }

    override fun loadSerie(serieId: String) {
        view?.showProgress()

        model.getSeriesWithStatuses(serieId)
                .ioMain()
                .subscribe(
                        this::handleResponse,
                        {
                            // Progress is hidden on any failure, but the view gets an error only
                            // for an ApiException; other errors are just logged.
                            view?.hideProgress()
                            logger.error(it)
                            (it as? ApiException)?.let { apiException ->
                                view?.showError(apiException.apiError)
                            }
                        }
                )
                .store(this)
    }


    private fun handleResponse(seriesWithStatus: Pair<Series, List<ExerciseStatus>>) {
        view?.hideProgress()
        this.series = seriesWithStatus.first
        val exerciseAdapterItems = getExerciseAdapterItems(seriesWithStatus.first, seriesWithStatus.second)
        view?.initLayout(seriesWithStatus.first, exerciseAdapterItems)
        // Success needs every row's passed to be exactly true, so a single unvalidated row (null)
        // makes it false. An empty list counts as success.
        sendAnalytics(seriesWithStatus.first, exerciseAdapterItems.all { it.passed == true })
    }


    private fun sendAnalytics(series: Series, isSuccess: Boolean) {
        model.getExercisesForSerie(series)
                .ioMain()
                .subscribe(
                        { atInternetTrackingService.seriesResultScreen(series, it, isSuccess) },
                        { logger.error("TRACKER, cannot report analytics for series results, failed to download exercises"); logger.error(it) }
                )
                .store(this)
    }


    /**
     * Rows follow exercisesInOrder. Statuses are matched by exerciseId, and the first match is
     * used.
     */
    private fun getExerciseAdapterItems(series: Series, serieStatus: List<ExerciseStatus>): List<ExerciseAdapterItem> {
        return series.exercisesInOrder().map {
            val status = serieStatus.find { status -> status.exerciseId == it.id }
            // passed takes isPassed only when a validated status exists; otherwise it stays null.
            // The label is the first value of the first skill group, or an empty string. A null
            // exercise id throws here.
            ExerciseAdapterItem(
                    it.id!!,
                    it.skills?.firstOrNull()?.firstOrNull()?.value ?: "",
                    it,
                    if (status != null && status.isValidated) status.isPassed else null
            )
        }
    }


    override fun loadProposedSeries(series: Series) {
        // A series without an id yields null and falls into the theme and collection branch.
        val nextParcourSeriesId = series.id?.let { model.getNextParcourSeriesId(it) }

        // There are three cases. If there is no next parcours series, the theme and collection
        // lists are shown. If the next series differs from this one, only the parcours list is
        // shown. If the next id equals this series' id, every section is hidden.
        if (nextParcourSeriesId == null) {
            //hide section
            view?.hideParcourSection()

            //show in filter theme and collection
            val theme = series.themes?.firstOrNull()
            if (theme?.paramValue != null) {
                // The theme and collection loads run independently, and a failure hides only its
                // own section.
                model.loadThemeSeries(theme.paramValue!!, currentLevel.id)
                        .ioMain()
                        .subscribe(
                                { view?.showThemeSeries(it) },
                                { view?.hideThemeSection() }
                        )
                        .store(this)
            }

            series.collection?.paramValue?.let {
                model.loadCollectionSeries(it, currentLevel.id)
                        .ioMain()
                        .subscribe(
                                { view?.showCollectionSeries(it) },
                                { view?.hideCollectionSection() }
                        )
                        .store(this)
            }
            return
        }

        // The theme and collection sections are hidden first, so only the parcours section can be
        // visible.
        if (nextParcourSeriesId != series.id) {
            //hide theme and collection section
            view?.hideThemeSection()
            view?.hideCollectionSection()

            //set name in the title
            view?.setParcourSectionTitle(model.getParcourFilterName())

            //show in filter parcours
            model.loadParcourNextSeries(nextParcourSeriesId)
                    .ioMain()
                    .subscribe(
                            { view?.showParcourSeries(it) },
                            { view?.hideParcourSection() }
                    )
                    .store(this)

            return
        }
        hideAllSections()
    }

    override fun onSerieClicked(serie: Series) {
        serie.id?.let {
            // A series opens when the device is online or the series is downloaded. A series with
            // a null id is ignored.
            when (networkService.isConnected() || serie.isDownloaded) {
                true -> view?.showSerie(serie)
                else -> view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }

    }

    override fun exerciseItemClicked(exerciseItem: ExerciseItem, isFirst: Boolean) {
        bilet(series?.id, exerciseItem.id) { serieId, exerciseId ->
            view?.launchSeriesWithExercise(serieId, exerciseId, isFirst)
        }
    }

    private fun refreshDownloadStatus() {
        model.getSuccessfullyDownloadedSeries()
                .ioMain()
                .subscribe({ savedSeries ->
                    view?.updateSeriesDownloadStatus(savedSeries.map(SavedSeries::id).filterNotNull())
                }, { logger.error(it) })
                .store(this)
    }

    override fun checkRatingNeeded(allExercisesPassed: Boolean) {
        // A negative counter means the rating popup was already shown, so nothing more happens.
        // For example, the counter goes 0 to 1, then 1 to 2. On a display where it is 2 and every
        // exercise passed, it is set to -1 and the popup appears. If not all passed, it keeps
        // growing until such a display.
        val count = model.summaryDisplayCounter
        if (count < 0) return

        if (count > 1 && allExercisesPassed) {
            model.saveSummaryDisplayCounter(-1)
            view?.displayRatingPopup()
            return
        }

        model.saveSummaryDisplayCounter(count + 1)
    }

    private fun hideAllSections() {
        view?.hideParcourSection()
        view?.hideThemeSection()
        view?.hideCollectionSection()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only the SUCCESS status marks a series as downloaded; other progress updates are
        // ignored.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // A removed series is marked as no longer downloaded, so onSerieClicked will refuse it
        // while offline.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }


}

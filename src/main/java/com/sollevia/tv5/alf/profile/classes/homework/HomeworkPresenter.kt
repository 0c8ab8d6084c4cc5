/*
 * Drives the homework screen. It loads the series behind homework that has already begun, gives
 * each one its due time, splits them into active and expired lists held in fields and sends both
 * to the view. EventBus events keep those lists current; they arrive on the main thread and only
 * between onResume and onPause. Every Rx call goes through ioMain and is stored in the presenter's
 * DisposableStore.
 */
package com.sollevia.tv5.alf.profile.classes.homework

import com.sollevia.alf.classes.model.Homework
import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.messages.SeriesStatusUpdatedEvent
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.core.rx.DisposableStore
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class HomeworkPresenter @Inject
constructor(private val model: HomeworkModel,
            private val eventBus: EventBus, logger: Logger) :
        BasePresenter<HomeworkContract.View>(logger),
        HomeworkContract.Presenter, SerieClickListener {

    // True only between onCreate and the following onResume.
    private var onCreateCalled: Boolean = false
    // Both lists are public and mutable; status events edit their entries in place.
    val activeSeries = mutableListOf<Series>()
    val expiredSeries = mutableListOf<Series>()

    override val selectedLanguage: Language
        get() = model.selectedLanguage


    override fun getHomework(homework: List<Homework>) {
        view?.showProgress()
        // Times are compared in seconds. Elvis binds tighter than <=, so homework with no begin
        // time counts as not begun and is dropped; a begin time of 1000 with now at 2000 is kept.
        val activeHomework = homework.filter { it.beginTimestamp ?: Long.MAX_VALUE <= DateTime.now().millis / 1000 }
        val seriesIds = activeHomework.map { it.seriesId }.filterNotNull()
        model.getHomework(seriesIds)
                .ioMain()
                .subscribe({ seriesList ->
                    view?.hideProgress()
                    seriesList.forEach { series ->
                        val matching = activeHomework.firstOrNull { it.seriesId == series.id }
                        series.homeworkDueTimestamp = matching?.endTimestamp
                    }
                    // The empty-state choice uses the whole fetched list, before the split.
                    if(seriesList.isEmpty()) view?.displayNoContentMessage() else view?.hideNoContentMessage()

                    val (active, expired) = splitSeriesByDueDate(seriesList)
                    // These lists are cleared first, so each call replaces what earlier
                    // calls loaded.
                    activeSeries.clear()
                    expiredSeries.clear()
                    activeSeries += active
                    expiredSeries += expired
                    view?.displayHomework(activeSeries, false)
                    view?.displayHomework(expiredSeries, true)
                }, { t ->
                    logger.error(t)
                    view?.hideProgress()
                }).store(this as DisposableStore)
    }

    override fun leaveClass(classCode: String) {
        view?.showProgress()
        model.leaveClass(classCode)
                .ioMain()
                .subscribe({ quitClassResponse ->
                    view?.hideProgress()
                    // Only the first reported error, or null when there is none, reaches the view.
                    view?.afterClassQuit(quitClassResponse.error?.firstOrNull())
                }, { t ->
                    logger.error(t)
                    view?.hideProgress()
                    view?.showErrorMessage(R.string.general_error)
                }).store(this as DisposableStore)
    }

    override fun onSerieClicked(series: Series) {
        // A series without an id is ignored. When offline only downloaded series open; when online
        // any series opens.
        if (series.id != null) {
            if (!model.isNetworkConnected && !series.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showSeries(series)
            }
        }
    }

    override fun onCreate() {
        onCreateCalled = true
    }

    override fun onPause() {
        // While paused, the @Subscribe handlers below receive no events.
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)
        // The first resume after creation needs no download status refresh
        if (onCreateCalled) {
            onCreateCalled = false
        } else {
            refreshDownloadStatus()
        }
    }

    private fun refreshDownloadStatus() {
        model.successfullyDownloadedSeries
                .ioMain()
                .subscribe({ savedSeriesList -> view?.updateSeriesDownloadStatus(savedSeriesList.map { it.id }.filterNotNull()) },
                        { t -> logger.error(t) })
                .store(this as DisposableStore)
    }

    private fun splitSeriesByDueDate(series: List<Series>): Pair<List<Series>, List<Series>> {
        val now = DateTime.now().millis / 1000
        // A null due time fails both filters, so that series lands in neither list; a due time
        // equal to now counts as expired.
        val active = series.filter { s -> s.homeworkDueTimestamp ?: 0L > now }
        val expired = series.filter { s -> s.homeworkDueTimestamp ?: Long.MAX_VALUE <= now }

        return Pair(active, expired)
    }


    private fun updateSeriesStatus(series: Series) {
        // Only the first match in each list gets the new status, then the view is asked to redraw.
        activeSeries.firstOrNull { it.id == series.id }?.status = series.status
        expiredSeries.firstOrNull { it.id == series.id }?.status = series.status
        view?.refreshHomework()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SeriesStatusUpdatedEvent) {
        updateSeriesStatus(event.series)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        when (event.status) {
            // Only a finished download marks the series as downloaded; every other status is
            // ignored.
            SavedSerieStatus.SUCCESS -> view?.updateSeriesDownloadStatus(event.seriesId, true)
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }
}

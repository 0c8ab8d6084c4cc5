/*
 * Drives the downloads screen. onCreateView takes the language, tracks the screen view and primes
 * the quality and Wi-Fi buttons. onResume registers on the EventBus, refreshes storage info and
 * loads the list, and onPause unregisters, so the event handlers run only between those calls.
 * Setting changes are written straight to the model. Removals and loads go through the model's
 * Singles and end by calling showMyDownloads. loadedSeries caches the last list, which lets a
 * download-finished event skip the reload for a series that is already shown.
 */
package com.sollevia.tv5.alf.profile.downloads

import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.home.SerieClickListener
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class MyDownloadsPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService,
                                               val model: MyDownloadsModel,
                                               val eventBus: EventBus,
                                               logger: Logger) : BasePresenter<MyDownloadsContract.View>(logger), MyDownloadsContract.Presenter,
        SerieClickListener {
    /**
     * Defaults to French and is replaced in onCreateView when the model returns a language.
     */
    var currentLanguage = Language.French

    /**
     * Updated only on a successful load; after a failed load, it keeps the previous list even
     * though the view is given an empty one.
     */
    private var loadedSeries: List<Series> = emptyList()

    override fun onCreateView() {
        model.getSelectedLanguage()?.let { currentLanguage = it }
        atInternetTrackingService.myDownloadsScreen()

        view?.updateQualityButtons(model.getQuality())
        view?.updateWifiOnlyButtonState(model.isWifiOnly())
    }


    override fun onPause() {
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)
        view?.refreshStorageInfo(model.getStorageStats())

        loadDownloads()
    }

    override fun onStorageTypeLayoutRefresh() {
        view?.updateStorageTypeButtons(model.isExternalStorageDownload())
    }

    override fun removeDownloads(series: List<Series>) {
        // Progress is hidden on both success and error, and the list is reloaded in both cases so
        // the view matches whatever was actually deleted.
        view?.showProgress()
        val disposable = model.removeDownloads(series)
                .ioMain()
                .subscribe({
                    loadDownloads()
                    view?.hideProgress()
                }, {
                    logger.error(it)
                    loadDownloads()
                    view?.hideProgress()
                })
        disposable.store(this)
    }

    override fun onQualitySelected(quality: DownloadQuality) {
        model.setQuality(quality)
    }

    override fun onStorageTypeSelected(isExternal: Boolean) {
        model.setExternalStorageDownload(isExternal)
    }

    override fun onWifiOnlyToggled(value: Boolean) {
        model.setWifiOnly(value)
    }

    override fun onSerieClicked(series: Series) {
        // A series without an id is ignored, so the click does nothing.
        series.id?.let {
            view?.showSeriesDetails(it)
        }
    }

    private fun loadDownloads() {
        // Both outcomes call showMyDownloads, so the view always receives a list, which is empty
        // on error.
        val disposable = model.getSeries()
                .ioMain()
                .subscribe({
                    loadedSeries = it
                    view?.showMyDownloads(loadedSeries)
                }, {
                    logger.error(it)
                    view?.showMyDownloads(emptyList())
                })
        disposable.store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only completed downloads matter, and only for series not yet listed. Example: if
        // loadedSeries holds ids A and B, a SUCCESS event for C reloads the list and storage
        // stats, while one for A returns early.
        if (event.status == SavedSerieStatus.SUCCESS) {
            val isSuccessfullyDownloadedSeriesAvailable = loadedSeries.find { it.id == event.seriesId } != null

            if (isSuccessfullyDownloadedSeriesAvailable) {
                return
            }

            loadDownloads()
            view?.refreshStorageInfo(model.getStorageStats())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // Storage figures are refreshed for every removal event, including those that arrive
        // during a batch.
        view?.refreshStorageInfo(model.getStorageStats())

        // Without this check, each removal event arriving mid-batch would start its own reload on
        // top of the one removeDownloads runs afterwards.
        if (!model.isBatchRemoveInProgress()) {
            // While a batch removal runs, the list is reloaded once the batch completes.
            loadDownloads()
        }
    }
}

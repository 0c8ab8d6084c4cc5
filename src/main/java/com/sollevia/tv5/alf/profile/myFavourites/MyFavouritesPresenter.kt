/*
 * Drives the favourites screen by loading the saved series from the model, handing them to the
 * view, and deleting checked series before reloading the list. onCreateView reads the language and
 * sets a flag, and the next onResume consumes that flag. Event bus registration spans onResume to
 * onPause, so download events reach this presenter only while it is resumed. Every later resume
 * re-queries the downloaded series, because events posted while paused were never received.
 */
package com.sollevia.tv5.alf.profile.myFavourites

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFavouritesPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService,
                                                val model: MyFavouritesModel,
                                                val networkService: NetworkService,
                                                val eventBus: EventBus,
                                                logger: Logger)
    : BasePresenter<MyFavouritesContract.View>(logger), MyFavouritesContract.Presenter {

    /**
     * Stays French when the model returns no selected language.
     */
    var currentLanguage = Language.French

    /**
     * True only between onCreateView and the next onResume, so the first resume after creation
     * skips refreshDownloadStatus.
     */
    private var onCreateCalled: Boolean = false

    override fun onCreateView() {
        model.getSelectedLanguage()?.let { language -> currentLanguage = language }
        atInternetTrackingService.myFavouritesScreen()
        onCreateCalled = true
    }

    override fun onPause() {
        eventBus.unregister(this)
    }

    override fun onResume() {
        // Registering here and unregistering in onPause keeps the subscription to one registration
        // per visible period.
        eventBus.register(this)
        if (onCreateCalled) {
            onCreateCalled = false
        } else {
            refreshDownloadStatus()
        }
    }

    override fun loadMyFavourites() {
        view?.showProgress()
        // On failure the view gets an empty list, so the progress indicator is cleared and the
        // screen still shows a list state.
        model.getSeries().ioMain().subscribe({ series -> onGetSeriesSuccess(series) }, { error ->
            view?.hideProgress()
            logger.error(error)
            view?.showMyFavourites(emptyList())
        }).store(this)
    }


    override fun onSeriesClicked(series: Series) {
        val seriesId = series.id
        // A series with a null id is ignored and produces no navigation or message.
        seriesId?.let {
            // When offline, only a series already downloaded can open its details.
            if (networkService.isConnected() || series.isDownloaded) {
                view?.showSeriesDetailsFragment(it)
            } else {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }
    }

    override fun deleteCheckedMyFavourites(series: List<Series>) {
        view?.showProgress()
        // The list is reloaded after both success and failure, so the view shows whatever the
        // model actually holds afterwards.
        model.deleteSeries(series).ioMain().subscribe({
            view?.hideProgress()
            loadMyFavourites()
        }, { error ->
            view?.hideProgress()
            logger.error(error)
            loadMyFavourites()
        }).store(this)
    }

    private fun onGetSeriesSuccess(series: List<Series>) {
        view?.hideProgress()
        view?.showMyFavourites(series)
    }

    private fun refreshDownloadStatus() {
        // Saved entries with a null id are dropped, and the view receives the whole id list in one
        // update.
        model.getSuccessfullyDownloadedSeries().ioMain().subscribe({ savedSeriesList ->
            view?.updateSeriesDownloadStatus(savedSeriesList.map { savedSeries -> savedSeries.id }.filterNotNull())
        }, { logger.error(it) }).store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only SUCCESS marks a series as downloaded, and progress events with any other status
        // change nothing.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // A removal always clears the downloaded badge for that series id.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }
}

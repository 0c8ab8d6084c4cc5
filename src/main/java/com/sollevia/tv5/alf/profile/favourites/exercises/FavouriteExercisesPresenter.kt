/*
 * Drives the favourite exercise series screen: it loads the saved series from the model, shows a
 * progress indicator meanwhile, and hands the list to the view. After a deletion it reloads the
 * list. It only opens a series when the device is online or the series is downloaded. The
 * presenter listens on the EventBus between onResume and onPause. The onCreateCalled flag links
 * onCreateView to the first onResume, so download status is refreshed only on later resumes.
 */
package com.sollevia.tv5.alf.profile.favourites.exercises

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouriteExercisesPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: FavouriteExercisesModel,
    private val networkService: NetworkService,
    private val eventBus: EventBus,
    logger: Logger
) : BasePresenter<FavouriteExercisesContract.View>(logger), FavouriteExercisesContract.Presenter {

    /**
     * Set by onCreateView and cleared by the first onResume after it, so only the resumes that
     * follow call refreshDownloadStatus.
     */
    private var onCreateCalled = false
    /**
     * Stays French when the model returns no selected language.
     */
    var currentLanguage = Language.French

    override fun onCreateView() {
        model.getSelectedLanguage()?.apply {
            currentLanguage = this
        }
        atInternetTrackingService.myFavouritesScreen()
        onCreateCalled = true
    }

    override fun onPause() {
        // Paired with register in onResume; download events sent while paused are not delivered
        // here, which is why later resumes reload download status from the model.
        eventBus.unregister(this)
    }

    override fun onResume() {
        eventBus.register(this)
        // The first resume right after view creation needs no download status refresh
        if (onCreateCalled) onCreateCalled = false else refreshDownloadStatus()
    }

    override fun loadFavouriteSeries() {
        view?.showProgress()

        model
            .getSeries()
            .ioMain()
            .subscribe(
                { series ->
                    onGetSeriesSuccess(series)
                },
                {
                    // On failure the view gets an empty list, so the progress indicator and any
                    // stale content are cleared.
                    view?.hideProgress()
                    logger.error(it)
                    view?.showFavouriteSeries(listOf())
                }
            )
            .store(this)
    }

    override fun onSeriesClicked(series: Series) {
        // A series with a null id is ignored without feedback.
        series.id?.also { id ->
            if (networkService.isConnected || series.isDownloaded) {
                view?.showSeriesDetailsFragment(id)
            } else {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            }
        }
    }

    override fun deleteFavouriteExercises(series: List<Series>) {
        view?.showProgress()

        model
            .deleteSeries(series)
            .ioMain()
            .subscribe({
                view?.hideProgress()
                view?.onCheckedItemsDeleted()
                // The list is reloaded on success and on failure, so the view shows whatever the
                // model holds after the attempt.
                loadFavouriteSeries()
            }, {
                view?.hideProgress()
                logger.error(it)
                loadFavouriteSeries()
            }).store(this)
    }

    private fun onGetSeriesSuccess(series: List<Series>) {
        view?.hideProgress()
        view?.showFavouriteSeries(series)
    }

    private fun refreshDownloadStatus() {
        model
            .getSuccessfullyDownloadedSeries()
            .ioMain()
            .subscribe({ savedSeriesList ->
                view?.updateSeriesDownloadStatus(savedSeriesList.map { savedSeries -> savedSeries.id }.filterNotNull())
            }, {
                logger.error(it)
            }).store(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only the SUCCESS status marks a series as downloaded; any other progress status is
        // ignored.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadStatus(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // A removal event marks the series as not downloaded.
        view?.updateSeriesDownloadStatus(event.seriesId, false)
    }
}

/*
 * Presenter for an exercise menu screen that loads several series sections for the current level,
 * shows each on the view and hides a section when its load fails. On resume it registers for
 * event-bus and connectivity callbacks, reloads the favourites and resume sections, and re-checks
 * statuses of cached lists. On pause it unregisters both and records whether the device was
 * offline. loadAllSeries loads every section and sets a flag, so the next resume skips one
 * download-status refresh. Download events from the event bus update a single series' downloaded
 * state on the view.
 */
package com.sollevia.tv5.alf.menuExercise

import android.content.Context
import com.sollevia.alf.enums.Language
import com.sollevia.alf.last_publications.model.ListItem
import com.sollevia.alf.series.model.Series
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.home.HomeFragmentModel
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import io.reactivex.Single
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuExercisePresenter @Inject
constructor(private val eventBus: EventBus, private val model: MenuExerciseModel,
            private val homeModel: HomeFragmentModel,
            private val networkService: NetworkService,
            private val atInternetTrackingService: AtInternetTrackingService,
            logger: Logger) : BasePresenter<MenuExerciseContract.View>(logger), MenuExerciseContract.Presenter {

    // Defaults until onCreateView copies the model's selection; every loader reads currentLevel
    // when it runs, so changing it affects only later loads.
    var currentLevel = Level.A1
    var currentLanguage = Language.French

    // Set by loadAllSeries and cleared by the next updateNetworkService, so one resume after a
    // full load skips refreshDownloadStatus.
    private var onCreatedCalled: Boolean = false
    // Captured at pause so the next resume can tell whether connectivity came back while the
    // screen was hidden.
    private var disconnectedWhenPaused: Boolean = false

    //sections data
    var lastPublicationsSeries: List<ListItem> = mutableListOf()


    // Results of the last successful load for each section; only popular and news are passed back
    // to homeModel on resume, and all stay empty until their first load succeeds.
    private var popularSeries: List<Series> = emptyList()
    private var newsSeries: List<Series> = emptyList()
    private var favouriteSeries: List<Series> = emptyList()
    private var resumeSeries: List<Series> = emptyList()
    private var collectionsSeries: List<Series> = emptyList()
    private var themeSeries: List<Series> = emptyList()

    override fun onCreateView() {
        // A null selection keeps the current value.
        model.selectedLevel?.let { currentLevel = it }
        model.selectedLanguage?.let { currentLanguage = it }
    }

    override fun onPause() {
        // Read before unregistering, while the connectivity state still matches the moment the
        // screen left.
        disconnectedWhenPaused = !networkService.isConnected
        eventBus.unregister(this)
        networkService.receiver.unregisterConnected(this::onConnected)
    }

    override fun onResume() {
        // Registered before any reload, so download events raised while sections load still reach
        // this presenter.
        eventBus.register(this)
        updateNetworkService()
        // Only favourites and resume sections are reloaded on every resume; the others reload only
        // through loadAllSeries.
        resumed()
        updateRecyclerView()
    }


    private fun updateNetworkService() {
        // Example: offline at pause and online now runs onConnected, which calls loadAllSeries and
        // sets onCreatedCalled; the check below then clears it and skips refreshDownloadStatus.
        if (disconnectedWhenPaused && networkService.isConnected) {
            onConnected()
        }

        if (onCreatedCalled) {
            onCreatedCalled = false
        } else {
            refreshDownloadStatus()
        }
        networkService.receiver.registerConnected(this::onConnected)
    }

    private fun updateRecyclerView() {
        // Uses the cached lists, which are empty before the first load completes.
        updateStaticSections(popularSeries, newsSeries)
        updateStaticLastPub(lastPublicationsSeries)
        // Runs after the status updates so the recyclers redraw with them.
        view?.refreshStaticSectionsRecyclers()
    }

    override fun updateStaticLastPub(lastPubSectionData: List<ListItem>) {
        homeModel.updateLasPubSectionStatus(lastPubSectionData)
    }

    private fun updateStaticSections(vararg sections: List<Series>) {
        sections.forEach { homeModel.updateSeriesStatus(it) }
    }


    override fun resumed() {
        loadFavouritesSeries()
        loadResumeExerciseSeries()
    }

    internal fun onConnected() {
        loadAllSeries()
    }

    fun refreshDownloadStatus() {
        homeModel.getSuccessfullyDownloadedSeries()
                .ioMain()
                .subscribe({ savedSeries ->
                    view?.updateSeriesDownloadStatus(savedSeries.mapNotNull { it.id })
                }, { logger.error(it) }).store(this)
    }

    /**
     * Loads every section of the exercise menu;
     * also called when network connectivity comes back
     */
    override fun loadAllSeries() {
        // Set before the loads start so the resume path can see it at once.
        onCreatedCalled = true

        loadLastPublicationsSeries()
        loadFavouritesSeries()
        loadResumeExerciseSeries()
        loadCollectionsSeries()
        loadThemeSeries()
        loadNewsSeries()
        loadPopularSeries()
    }

    private fun loadLastPublicationsSeries() {
        loadLastPubSeriesData(
            { homeModel.loadLastPublicationsSeries(currentLevel) },
            { lastPublicationsSeries = it; view?.showLastPublicationsSeries(it) },
            { view?.hideLastPublicationsSeriesSection() }
        )
    }

    private fun loadFavouritesSeries() {
        loadSeriesData(
                { homeModel.loadFavouritesSeries(currentLevel) },
                { favouriteSeries = it; view?.showFavouritesSeries(it) },
                { view?.hideFavouritesSeriesSection() })
    }

    private fun loadResumeExerciseSeries() {
        loadSeriesData(
                { homeModel.loadResumeExerciseSeries(currentLevel) },
                { resumeSeries = it; view?.showResumeExerciseSeries(it) },
                { view?.hideResumeExerciseSeriesSection() })
    }

    private fun loadCollectionsSeries() {
        loadSeriesData(
                { model.getCollectionsByLevel(currentLevel) },
                { collectionsSeries = it; view?.showCollectionsExerciseSeries(it) },
                { view?.hideCollectionsExerciseSeriesSection() })
    }

    private fun loadThemeSeries() {
        loadSeriesData(
                { model.getThemeByLevel(currentLevel) },
                { themeSeries = it; view?.showThemeExerciseSeries(it) },
                { view?.hideThemeExerciseSeriesSection() })
    }

    private fun loadNewsSeries() {
        loadSeriesData(
                { homeModel.loadNewsSeries(currentLevel) },
                { newsSeries = it; view?.showNewsSeries(it) },
                { view?.hideNewsSeriesSection() })
    }

    private fun loadPopularSeries() {
        loadSeriesData(
                { homeModel.loadPopularSeries(currentLevel) },
                { popularSeries = it; view?.showPopularSeries(it) },
                { view?.hidePopularSeriesSection() })
    }

    private fun loadSeriesData(
            loadFunction: () -> Single<List<Series>>,
            onSuccess: (List<Series>) -> Unit,
            onError: () -> Unit
    ) {
        // retry(3) resubscribes after a failure up to three more times, giving at most four
        // attempts; after the last failure onError runs from both doOnError and the error
        // consumer, so hide callbacks must tolerate being called twice.
        loadFunction().ioMain().retry(3).doOnError { onError() }.subscribe(
                { onSuccess(it) },
                { onError() }
        ).store(this)
    }

    private fun loadLastPubSeriesData(
            loadFunction: () -> Single<List<ListItem>>,
            onSuccess: (List<ListItem>) -> Unit,
            onError: () -> Unit
    ) {
        // Same retry and double error callback as loadSeriesData, typed for ListItem lists.
        loadFunction().ioMain().retry(3).doOnError { onError() }.subscribe(
                { onSuccess(it) },
                { onError() }
        ).store(this)
    }

    override fun onSerieClicked(serie: Series) {
        // A series without an id is ignored.
        serie.id?.let { seriesId ->
            if (!networkService.isConnected && !serie.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showSerie(seriesId)
            }
        }
    }

    override fun onExerciseSeriesClicked(serie: Series, context: Context, isCollection: Boolean) {
        // Same offline rule as onSerieClicked, but opens a collection and passes isCollection
        // through.
        serie.id?.let { seriesId ->
            if (!networkService.isConnected && !serie.isDownloaded) {
                view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            } else {
                view?.showCollection(seriesId, isCollection)
            }
        }
    }

    override fun onVocabularyItemClick(item: VocabLayerItem) {
        // Without an attached view nothing happens, whatever the connectivity.
        view?.let {
            // Connectivity is checked at click time, not taken from the pause snapshot.
            if (networkService.isConnected) {
                it.displayDetails(item.id)
            } else {
                it.displayOfflineMessage()
            }
        }
    }

    override fun revisionScreenTag() = atInternetTrackingService.revisionScreen()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only SUCCESS marks a series downloaded; progress and other statuses are ignored.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadState(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        // Any removal marks the series not downloaded, with no status check.
        view?.updateSeriesDownloadState(event.seriesId, false)
    }
}

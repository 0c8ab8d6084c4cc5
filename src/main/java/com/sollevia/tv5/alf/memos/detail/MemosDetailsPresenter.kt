/*
 * Drives the memo details screen: loadMemosDetails fetches a memo, sends its stats to tracking,
 * keeps its series in memoSeries and pushes the content, series statuses and the ids of downloaded
 * series to the view. onCreateView must run first to copy the selected level and language from the
 * model. Between onResume and onPause the presenter is registered on the EventBus, so
 * download-finished and removal events update single series rows in the view.
 */
package com.sollevia.tv5.alf.memos.detail

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollevia.alf.enums.Language
import com.sollevia.alf.memos.model.MemoStat
import com.sollevia.alf.series.model.Series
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
import com.sollevia.tv5.alf.memos.home.MemosHomeFragmentModel
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class MemosDetailsPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val eventBus: EventBus,
    private val model: MemosHomeFragmentModel,
    private val modelHome: HomeFragmentModel,
    private val networkService: NetworkService,
    logger: Logger
) : BasePresenter<MemosDetailsContract.View>(logger), MemosDetailsContract.Presenter {

    /**
     * These defaults stay unless the model returns a non-null selection in onCreateView.
     */
    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French
    /**
     * Empty until a load succeeds, so an onResume before then passes an empty list to
     * updateStaticSections. Each loaded memo replaces it with its series, or with an empty list if
     * it has none.
     */
    var memoSeries: List<Series> = emptyList()

    override fun onCreateView() {
        model.getSelectedLevel()?.let {
            currentLevel = it
        }
        model.getSelectedLanguage()?.let {
            currentLanguage = it
        }
    }

    override fun onResume() {
        // Paired with unregister in onPause. EventBus rejects registering the same subscriber
        // twice, so this pairing must be kept.
        eventBus.register(this)
        updateStaticSections(memoSeries)
        refreshDownloadStatus()
        view?.refreshExercisesRecycler()
    }

    override fun onPause() {
        eventBus.unregister(this)
    }

    override fun loadMemosDetails(memoId: String) {
        // Set before the request so that a crash during or after loading still reports which memo
        // was opened.
        FirebaseCrashlytics.getInstance().setCustomKey("LastMemoDetailsId", memoId)
        view?.showingAllProgressBar()
        model.loadMemoDetails(memoId)
            .ioMain()
            .subscribe({
                // A null result shows nothing new but still reaches the line that hides the
                // progress bar.
                if (it != null) {
                    it.stats?.let { memoStat -> setupTracking(memoStat) }
                    memoSeries = it.series.orEmpty()
                    view?.displayDetailsContent(it)
                    updateStaticSections(memoSeries)
                    refreshDownloadStatus()
                }
                view?.hidAllProgressBar()
            }, {
                logger.error(it)
                view?.hidAllProgressBar()
            }).store(this)
    }

    private fun setupTracking(memoStat: MemoStat) {
        atInternetTrackingService.helpDetailsScreen(memoStat)
    }

    override fun updateStaticSections(vararg sections: List<Series>) {
        sections.forEach { modelHome.updateSeriesStatus(it) }
    }

    private fun refreshDownloadStatus() {
        modelHome.getSuccessfullyDownloadedSeries()
            .ioMain()
            .subscribe({ savedSeries ->
                view?.updateSeriesDownloadStatus(savedSeries.mapNotNull { savedSerie -> savedSerie.id })
            }, {
                logger.error(it)
            })
            .store(this)
    }

    override fun onSerieClicked(serie: Series) {
        // Series without an id are ignored. Otherwise opening a series needs a connection; without
        // one, an offline error is shown.
        val serieId = serie.id ?: return
        if (networkService.isConnected())
            view?.showSerie(serieId)
        else
            view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        // Only a SUCCESS status marks the row as downloaded; progress and failure updates leave it
        // unchanged.
        if (event.status == SavedSerieStatus.SUCCESS) {
            view?.updateSeriesDownloadState(event.seriesId, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        view?.updateSeriesDownloadState(event.seriesId, false)
    }
}

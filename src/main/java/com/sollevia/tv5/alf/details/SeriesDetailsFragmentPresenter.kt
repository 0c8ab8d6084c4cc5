/*
 * Drives a series details screen: it loads a series with its exercise statuses, turns each
 * exercise into an adapter item with a category and a pass state, and pushes the results to the
 * view. It also toggles favourites, reports the screen to analytics and keeps the series' offline
 * download state current. The cached series field is shared state, so download, share, analytics
 * and exercise-click actions do nothing until start has delivered a series. onResume registers
 * event bus and wifi-disconnect callbacks, and onPause removes both. Every Rx subscription is
 * passed to store(this).
 */
package com.sollevia.tv5.alf.details

import android.text.SpannableStringBuilder
import com.sollevia.alf.account.AccountService
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.offline.DownloadQuality
import com.sollevia.alf.series.model.ExerciseItem
import com.sollevia.alf.series.model.ExerciseStatus
import com.sollevia.alf.series.model.Series
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.db.model.SavedSerieStatus
import com.sollevia.core.exception.ApiException
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentContract.Presenter
import com.sollevia.tv5.alf.details.SeriesDetailsFragmentContract.View
import com.sollevia.tv5.alf.level.Level
import com.sollevia.tv5.alf.offline.model.DownloadProgressUpdateEvent
import com.sollevia.tv5.alf.offline.model.SavedSeriesRemovedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SeriesDetailsFragmentPresenter @Inject constructor(
    val model: SeriesDetailsFragmentModel,
    val atInternetTrackingService: AtInternetTrackingService,
    val networkService: NetworkService,
    val accountService: AccountService,
    val eventBus: EventBus,
    logger: Logger
) : BasePresenter<View>(logger),
    Presenter,
    ExerciseItemClickListener {

    override fun onViewCreated() {
        // Level and language keep their field defaults when the model returns null.
        model.getAdvancementLevel()?.let { currentLevel = it }
        model.getLanguage()?.let { currentLanguage = it }
    }

    override fun onPause() {
        eventBus.unregister(this)
        networkService.receiver.unregisterWifiDisconnected(this::onWifiDisconnected)
    }

    override fun onResume() {
        eventBus.register(this)
        networkService.receiver.registerWifiDisconnected(this::onWifiDisconnected)
        // Quality is re-read on every resume, so checkAndDownload compares free space against the
        // size for the current setting.
        currentQuality = model.getSelectedQuality()
    }

    var currentLevel: Level = Level.A1
    var currentLanguage: Language = Language.French
    var currentQuality: DownloadQuality = DownloadQuality.Low

    private var series: Series? = null
    private var statuses: List<ExerciseStatus> = listOf()
    /**
     * Set by onGameResult so that the next loaded result skips analytics once.
     */
    private var isOpeningGameResults = false

    override fun onGameResult() {
        isOpeningGameResults = true
    }

    override fun start(seriesId: String) {
        view?.showProgress()
        // On failure progress is hidden, but only an ApiException reaches the user; any other
        // error is only logged.
        model.getSeriesById(seriesId)
            .ioMain()
            .subscribe(
                { onGetSeriesSuccess(it) },
                { throwable ->
                    view?.hideProgress()
                    logger.error(throwable)
                    if (throwable is ApiException) {
                        view?.showError(throwable.apiError)
                    }
                })
            .store(this)
    }

    override fun isInMyFavourites(seriesId: String) {
        view?.setLikeStatus(model.isInMyFavourites(seriesId))
    }

    override fun addToMyFavourites(seriesId: String) {
        // Progress is shown only with a token, yet both callbacks call hideProgress either way.
        if(accountService.hasToken()) {
            view?.showProgress()
        }

        model.saveOrRemoveMyFavourites(seriesId)
            .ioMain()
            .subscribe({
                view?.setLikeStatus(it)
                view?.hideProgress()
            }, {
                logger.error(it)
                // A failed toggle is shown as not liked, whatever the earlier state was.
                view?.setLikeStatus(false)
                view?.hideProgress()
            }).store(this)
    }

    private fun onGetSeriesSuccess(pair: Pair<Series, List<ExerciseStatus>>) {
        series = pair.first
        // Statuses must be stored before handleSerieResult runs, because the mapping reads this
        // field.
        statuses = pair.second
        view?.hideProgress()
        handleSerieResult(pair.first)
    }

    private fun handleSerieResult(series: Series) {
        try {
            val exerciseItems = series.exercisesInOrder().map { exercise ->
                val exerciseStatus = statuses.firstOrNull { it.exerciseId == exercise.id }
                // Uses the first value of the first skill group; it falls back to an empty string
                // when any level is null or empty.
                val category = exercise.skills?.firstOrNull()?.firstOrNull()?.value ?: ""
                // A passed status counts even if not validated; a validated status gives its own
                // isPassed; anything else gives null. Example: isPassed=false with
                // isValidated=true gives false, and with isValidated=false gives null.
                val isPassed = when {
                    exerciseStatus?.isPassed == true -> true
                    exerciseStatus != null && exerciseStatus.isValidated -> exerciseStatus.isPassed
                    else -> null
                }
                // Each exercise needs a non-null id; a null id throws NullPointerException, which
                // the ApiException catch below does not handle.
                ExerciseAdapterItem(exercise.id!!, category, exercise, isPassed)
            }

            view?.showDetails(series, exerciseItems)
            if (!isOpeningGameResults) {
                sendAnalytics(series)
            }
            // Cleared after every load, so only the one load that follows onGameResult skips
            // analytics.
            isOpeningGameResults = false
            updateDownloadStatus(series)
        } catch (exception: ApiException) {
            logger.error(exception)
            view?.showError(exception.apiError)
        }
    }

    override fun downloadStatusUpdatedEvent() {
        // Re-queries the download state of the cached series; the two event bus handlers call
        // this.
        series?.let { updateDownloadStatus(it) }
    }

    private fun updateDownloadStatus(series: Series) {
        series.id?.let { serieId ->
            model.getSeriesDownloadStatus(serieId)
                .ioMain()
                .subscribe({ pair ->
                    pair.second?.apply {
                        // isDownloaded is only updated when a saved record exists, and is true
                        // only when its status equals the SUCCESS database mapping.
                        series.isDownloaded = pair.second?.status == SavedSerieStatus.SUCCESS.dbMapping
                    }
                    // The record reaches the view only when pair.first is true; otherwise the view
                    // gets null.
                    view?.updateDownloadStatus(series, if (pair.first) pair.second else null)
                }, {
                    logger.error(it)
                    view?.updateDownloadStatus(series, null)
                })
                .store(this)
        }
    }

    override fun sendAnalytics() {
        series?.let { sendAnalytics(it) }
    }

    private fun sendAnalytics(series: Series) {
        model.getExercisesForSerie(series)
            .ioMain()
            .subscribe({ atInternetTrackingService.seriesDetailsScreen(series, it) },
                {
                    logger.error("TRACKER, cannot report analytics for series details, failed to download exercises")
                    logger.error(it)
                })
            .store(this)
    }

    private fun onWifiDisconnected() {
        // The message appears only when the wifi-only download setting is on.
        if (model.isWifiOnlyDownloadEnabled())
            view?.showErrorMessage(R.string.downloads_wifi_not_available)
    }

    override fun exerciseItemClicked(exerciseItem: ExerciseItem, isFirst: Boolean) {
        if (series == null || series?.id == null) {
            return
        }
        // Offline, an exercise opens only if the series is downloaded; isDownloaded is set by
        // updateDownloadStatus.
        if (!networkService.isConnected() && !series!!.isDownloaded) {
            view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
            return
        }
        view?.launchExercsiesWithInitialExercise(series!!, exerciseItem, isFirst)
    }

    private fun checkAndDownload(action: () -> Unit) {
        series?.let { series ->
            val availableMemory = model.availableMemoryBytes()

            // A negative value gets the removed-card error. The size check uses <=, so 50 MB free
            // for a 50 MB series still shows the not-enough-memory message.
            when {
                availableMemory < 0 -> view?.showErrorMessage(R.string.download_card_removed_error)
                availableMemory <= series.getSerieSizeBytes(currentQuality) -> view?.showNotEnoughMemoryMessage()
                else -> {
                    // Connection problems are only reported; the action still runs.
                    if (!networkService.isConnected()) {
                        view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
                    } else if (model.isWifiOnlyDownloadEnabled() && !networkService.isWifiConnected()) {
                        view?.showErrorMessage(R.string.downloads_wifi_not_available)
                    }
                    action()
                }
            }
        }
    }

    override fun startDownloading() {
        series?.let { series ->
            checkAndDownload {
                // The status emitted by the model goes straight to the view, with no second query.
                model.startDownloading(series)
                    .ioMain()
                    .subscribe({ view?.updateDownloadStatus(series, it) },
                        { view?.showErrorMessage(R.string.failed_to_perform_download_operation) }
                    ).store(this)
            }
        }
    }

    override fun removeAndDownloadAgain() {
        series?.let { series ->
            checkAndDownload {
                model.removeAndDownloadAgain(series)
                    .ioMain()
                    .subscribe({ view?.updateDownloadStatus(series, it) },
                        { view?.showErrorMessage(R.string.failed_to_perform_download_operation) }
                    ).store(this)
            }
        }
    }

    override fun cancelDownloadAndDelete() {
        series?.let { series ->
            model.cancelDownloadingAndDelete(series)
                .ioMain()
                .subscribe({ updateDownloadStatus(series) },
                    { view?.showErrorMessage(R.string.failed_to_perform_download_operation) }
                ).store(this)
        }
    }

    override fun onShareButtonClicked() {
        // Sharing needs a translated link. With a twitter text the result is "text\nlink";
        // otherwise it is the link alone.
        val serieLink = series?.url?.getTranslatedTValue(currentLanguage)
        val shareText = if (!serieLink.isNullOrEmpty()) {
            val twitter: SpannableStringBuilder? = series?.twitter?.getTranslatedText(currentLanguage)
            if (!twitter.isNullOrEmpty()) "$twitter\n$serieLink" else serieLink
        } else ""

        // When there is no link the share text is empty, and no chooser opens.
        if (!shareText.isNullOrEmpty()) {
            view?.displayShareChooser(shareText)
        }
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause while this presenter is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DownloadProgressUpdateEvent) {
        downloadStatusUpdatedEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SavedSeriesRemovedEvent) {
        downloadStatusUpdatedEvent()
    }

}

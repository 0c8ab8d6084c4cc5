/*
 * Drives the TCF home screen from network state. onResume applies the current connection state and
 * registers the connected and disconnected callbacks, and onPause removes them again; the Wi-Fi
 * callback is registered once, at construction. While connected, the first successful pass loads
 * trainings, results and the simulation, and later reconnections only re-enable the view.
 * hasStarted, isTrainingAvailable and the cached simulation are shared by these callbacks and by
 * the download, delete and re-download operations. Every Rx chain goes through ioMain and is
 * passed to store(this).
 */
package com.sollevia.tv5.alf.tcf

import com.sollevia.alf.tcf.model.TcfSimulationResults
import com.sollevia.alf.tcf.model.TcfTrainingResponses
import com.sollevia.core.db.model.SavedSimulationStatus
import com.sollevia.core.exception.ApiError
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class TcfHomePresenter @Inject constructor(private val model: TcfHomeModel,
                                           val networkService: NetworkService,
                                           logger: Logger) : BasePresenter<TcfHomeContract.View>(logger),
        TcfHomeContract.Presenter {
    /**
     * Set true only by startDownloading and never reset here; once set, every Wi-Fi connection
     * cancels, deletes and restarts the download.
     */
    private var hasStarted: Boolean = false
    /**
     * Gates refetching in onConnected: a failed or empty training load leaves this false, so the
     * next connection retries all three loads.
     */
    private var isTrainingAvailable: Boolean = false
    /**
     * Null until loadLocalSimulation finds a local copy or loadSimulation fetches one; while null,
     * the download operations below do nothing.
     */
    private var simulationQuestionList: TcfSimulationResults? = null

    init {
        // Registered in init rather than onResume and not unregistered in onPause, so Wi-Fi events
        // still reach the presenter while paused.
        networkService.receiver.registerWifiConnected(::onWifiConnected)
    }

    override fun onResume() {
        // Applies the current state right away, before the change callbacks are registered.
        checkConnection()
        networkService.receiver.registerConnected(::onConnected)
        networkService.receiver.registerDisconnected(::onDisconnected)
    }

    override fun onPause() {
        networkService.receiver.apply {
            unregisterConnected(::onConnected)
            unregisterDisconnected(::onDisconnected)
        }
    }

    override fun isConnected() = networkService.isConnected()

    /**
     * Offline, a simulation counts as available only if the local copy is marked downloaded; a
     * null local simulation counts as unavailable.
     */
    override fun isSimulationAvailable() = networkService.isConnected() || model.localSimulation?.isDownloaded == true

    private fun checkConnection() {
        if (networkService.isConnected()) {
            onConnected()
        } else {
            onDisconnected()
        }
    }

    internal fun onConnected() {
        view?.enableMenuTags()
        // Once trainings have loaded, a reconnection only re-enables the buttons instead of
        // refetching.
        if (!isTrainingAvailable) {
            loadTrainings()
            loadResults()
            loadLocalSimulation()
        } else view?.enableButtons()
    }

    internal fun onDisconnected() {
        view?.disableMenuTags()
        // Passes whether a downloaded local simulation exists, so the view can keep access to it
        // offline.
        view?.disableButtons(model.localSimulation?.isDownloaded == true)
    }

    override fun loadTrainings() {
        view?.showProgress()
        model.loadTcfTraining()
                .ioMain()
                .subscribe ({
                             // A null response is handled like a failed request: both paths show
                             // INVALID_SERVER_RESPONSE and clear isTrainingAvailable.
                             it.response?.let { response -> handleTrainingAvailable(response) }
                                     ?: handleTraniningNotAvailable()
                            }, { handleTraniningNotAvailable() })
                .store(this)
    }

    private fun handleTrainingAvailable(training: TcfTrainingResponses) {
        isTrainingAvailable = true
        model.saveTraining(training)
        // At most the first three items are shown; a shorter response is displayed in full.
        view?.displayTrainingItems(training.items.take(3))
        view?.hideProgress()
        view?.displaySections()
        view?.enableButtons()
    }

    private fun handleTraniningNotAvailable() {
        isTrainingAvailable = false
        view?.showError(ApiError.INVALID_SERVER_RESPONSE)
        view?.hideProgress()
        view?.hideSections(model.localSimulation?.isDownloaded == true)
    }

    override fun getLanguage() = model.language

    fun loadResults() {
        model.loadResults()
            .ioMain()
            .subscribe ({ wrapper ->
                            wrapper.results?.let { model.saveResult(it) }
                            // Non-null results replace the dashboard; null results show an error
                            // instead, and nothing is shown when no view is attached.
                            view?.let { wrapper.results?.run { view?.displayDashboard(this) } ?: view?.showError(ApiError.INVALID_SERVER_RESPONSE) }
                        }, { view?.showError(ApiError.INVALID_SERVER_RESPONSE) })
                .store(this)
    }

    fun loadLocalSimulation() {
        simulationQuestionList = model.localSimulation
        // A local copy only needs its download status read; otherwise the simulation is fetched
        // from the network.
        if (simulationQuestionList != null) {
            updateDownloadStatus(simulationQuestionList!!)
        } else {
            loadSimulation()
        }
    }

    private fun loadSimulation() {
        view?.showProgress()
        model.loadTcfSimulation()
            .ioMain()
            .subscribe ({ results: TcfSimulationResults ->
                results?.let { simulationQuestionList = results; view?.updateDownloadStatus(results, null) }
                view?.hideProgress()

            }, { e ->
                logger.error(e)
                view?.hideProgress()
            })
            .store(this)
    }

    internal fun onWifiConnected() {
        // Only a download begun at least once by startDownloading is restarted on Wi-Fi.
        if (hasStarted) {
            cancelDownloadAndDelete()
            startDownloading()
        }
    }

    fun startDownloading() {
        hasStarted = true
        simulationQuestionList?.let { simulation: TcfSimulationResults ->
            checkAndDownload {
                model.startDownloading(simulation)
                    ?.ioMain()
                    ?.subscribeBy(
                            onError = {
                                view?.showErrorMessage(R.string.failed_to_perform_download_operation)
                            },
                            onComplete = {
                            },
                            onNext = {
                                view?.updateDownloadStatus(simulation, it)
                            })
                    ?.store(this)
            }
        }
    }

    private fun checkAndDownload(action: () -> Unit) {
        simulationQuestionList?.let { simulation ->
            model.availableMemoryBytes().let { availableMemory ->
                when {
                    // Checks run in order: a negative value gets the card-removed message before
                    // any size check. With simulationSizeByte 500, an available value of 500 is
                    // rejected as too little space, because equality fails too.
                    availableMemory < 0 -> view?.showErrorMessage(R.string.download_card_removed_error)
                    availableMemory <= simulation.simulationSizeByte -> view?.showErrorMessage(R.string.not_enough_disk_space_message)
                    else -> {
                        // Offline only triggers a message; the action still runs afterwards.
                        if (!networkService.isConnected()) {
                            view?.showErrorMessage(R.string.serie_not_accessible_in_offline_mode_message)
                        }
                        action()
                    }
                }
            }
        }
    }

    private fun updateDownloadStatus(simulation: TcfSimulationResults) {
        model.simulationDownloadStatus
                .ioMain()
                .subscribe({
                    pair ->
                        pair.second?.let {
                            // The downloaded flag is set from the stored status only when one
                            // exists; a null status leaves the flag unchanged.
                            simulation.isDownloaded = it.status == SavedSimulationStatus.SUCCESS.dbMapping
                        }
                        // When pair.first is false, the view receives a null status even if one
                        // was stored.
                        view?.updateDownloadStatus(simulation, if (!pair.first) null else pair.second)

                }, {
                    e -> logger.error(e)
                    view?.updateDownloadStatus(simulation,null)
                }
        )
                .store(this)
    }
    fun cancelDownloadAndDelete() {
        model.cancelDownloadingAndDelete()
                .ioMain()
                .subscribeBy(
                        onError = {
                            view?.showErrorMessage(R.string.failed_to_perform_download_operation)
                        },
                        onSuccess = {
                            simulationQuestionList?.let {
                                // After a successful delete, the view's status is refreshed from
                                // the model.
                                updateDownloadStatus(it)
                            }
                        })
                .store(this)
    }

    fun removeAndDownloadAgain() {
        simulationQuestionList?.let { simulation ->
            checkAndDownload {
                // Runs through the same memory and connection checks as startDownloading but does
                // not set hasStarted, so Wi-Fi restarts do not apply.
                model.removeAndDownloadAgain(simulation)
                        .ioMain()
                        .subscribe({
                            view?.updateDownloadStatus(simulation, it)
                        }, {
                            view?.showErrorMessage(R.string.failed_to_perform_download_operation)
                        })
                        .store(this)
            }
        }
    }
}

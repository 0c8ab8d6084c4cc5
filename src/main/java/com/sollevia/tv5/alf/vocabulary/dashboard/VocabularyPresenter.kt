/*
 * Drives the vocabulary dashboard screen. Dashboard content is loaded from the model and handed to
 * the view, and a vocabulary item opens its details only while the model reports a connection. On
 * resume, words are synced, mastered state is updated, and the menu tags follow the current
 * connectivity. onResume registers connection callbacks with the network receiver and onPause
 * unregisters the same function references, so the two calls must come in pairs.
 */
package com.sollevia.tv5.alf.vocabulary.dashboard

import com.sollevia.alf.enums.Language
import com.sollevia.alf.series.model.api.VocabHomeLayer
import com.sollevia.alf.series.model.api.VocabLayerItem
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.justRun
import com.sollevia.core.extension.store
import com.sollevia.core.extension.Logger
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter

import javax.inject.Inject

class VocabularyPresenter @Inject constructor(
    private val atInternetTrackingService: AtInternetTrackingService,
    private val model: VocabularyModel,
    private val networkService: NetworkService,
    logger: Logger
) : BasePresenter<VocabularyContract.View>(logger), VocabularyContract.Presenter {

    /**
     * The subscription is kept through store(this), and errors go to handleThrowable. If the view
     * is detached when the result arrives, view is null and the content is dropped.
     */
    override fun getDashboardContent() {
        model.getDashboardContent()
            .ioMain()
            .subscribe({
                view?.displayDashboardContent(it)
            }, {
                handleThrowable(it)
            }).store(this)
    }

    override fun getCurrentLanguage(): Language = model.getCurrentLanguage()

    /**
     * Connectivity is read from the model here, not from networkService as in onResume.
     */
    override fun onVocabularyItemClick(item: VocabLayerItem) {
        if (model.isNetworkConnected()) {
            view?.displayDetails(item.id)
        } else {
            view?.displayOfflineMessage()
        }
    }

    /**
     * content may be null and is passed on to updateMastered unchanged. syncWords runs through
     * justRun without waiting, so updateMastered and refreshRecyclers do not see its result. The
     * current state is applied before the callbacks are registered, so the menu tags are right
     * even if no connectivity change follows.
     */
    override fun onResume(content: List<VocabHomeLayer>?) {
        model.syncWords().justRun()
        model.updateMastered(content = content)
        view?.refreshRecyclers()

        if (networkService.isConnected) {
            onConnected()
        } else {
            onDisconnected()
        }

        // Function references compare equal, so the same callbacks can be unregistered in onPause
        networkService.receiver.registerConnected(::onConnected)
        networkService.receiver.registerDisconnected(::onDisconnected)
    }

    /**
     * Without this, the receiver would keep calling into the presenter while the screen is paused.
     */
    override fun onPause() {
        networkService.receiver.unregisterConnected(::onConnected)
        networkService.receiver.unregisterDisconnected(::onDisconnected)
    }

    private fun onConnected() {
        view?.enableMenuTags()
    }

    private fun onDisconnected() {
        view?.disableMenuTags()
    }

    override fun revisionScreenTag() {
        atInternetTrackingService.revisionScreen()
    }

}

/*
 * Drives the level selection screen. It tracks which level the user has toggled, keeps the view's
 * highlight and continue button in step, and on continue saves the choice through the model and
 * sets the Airship level tag. Connection callbacks are registered on the model in onResume and
 * removed in onPause, so the view's online options follow network state only while the screen is
 * resumed.
 */
package com.sollevia.tv5.alf.onboarding.levelSelection

import android.content.Context

import com.sollevia.analytics.airship.AirshipHelper
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.level.Level

import javax.inject.Inject

class LevelSelectionPresenter @Inject constructor(val atInternetTrackingService: AtInternetTrackingService,
                                        val model: LevelSelectionModel,
                                        logger: Logger,
                                        val airshipHelper: AirshipHelper
) : BasePresenter<LevelSelectionContract.View>(logger), LevelSelectionContract.Presenter {

    /**
     * Holds at most one level; null means nothing is selected and the view has been told to
     * disable continue.
     */
    private var selectedLevel: Level? = null

    override fun start() {
        atInternetTrackingService.levelSelectionScreen()
    }

    override fun onLevelClicked(level: Level) {
        selectedLevel?.let {
            view?.highlightLevel(it, false)
        }

        // Clicking the selected level again clears it; for example, clicking A1 twice highlights
        // it, then unhighlights it and disables continue.
        selectedLevel = if (selectedLevel == level) null else level

        val toggled = selectedLevel != null
        view?.highlightLevel(level, toggled)
        view?.toggleContinueButton(toggled)
    }

    override fun onInfoClicked(level: Level) {
        view?.showLevelInfo(level)
    }

    /**
     * Does nothing when no level is selected.
     */
    override fun onContinueClicked(baseContext: Context) {
        selectedLevel?.let {
            model.saveSelectedLevel(it)
            airshipHelper.setLevelChangedTag(selectedLevel!!)
            view?.goForward()
        }
    }

    override fun getSelectedLevel(): Level? = model.getSelectedLevel()

    override fun onPause() {
        model.unregisterOnConnected(::onConnected)
        model.unregisterOnDisconnected(::onDisconnected)
    }

    /**
     * Calls the matching handler once right away, so the view reflects the current state and not
     * just later changes.
     */
    override fun onResume() {
        model.registerOnConnected(::onConnected)
        model.registerOnDisconnected(::onDisconnected)

        if (model.isNetworkConnected()) {
            onConnected()
        } else {
            onDisconnected()
        }
    }

    override fun onBeginTestClicked() {
        if (model.isNetworkConnected()) {
            view?.displayTest()
        } else {
            view?.displayConnectionErrorMessage()
        }
    }

    private fun onConnected() {
        view?.enableOnlineOptions()
    }

    private fun onDisconnected() {
        view?.disableOnlineOptions()
    }
}

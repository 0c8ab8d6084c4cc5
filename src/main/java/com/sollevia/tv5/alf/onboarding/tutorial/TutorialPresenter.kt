/*
 * Decides where the tutorial leads. When created, it may skip to level selection. Forwarding
 * launches level selection and closes, or only closes when the tutorial was opened from settings.
 * It also stores the shown flag through TutorialModel and reports each selected page to the
 * tracking service.
 */
package com.sollevia.tv5.alf.onboarding.tutorial

import com.sollevia.alf.enums.Language
import com.sollevia.analytics.atinternet.AtInternetTrackingService
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class TutorialPresenter @Inject constructor(
    val atInternetTrackingService: AtInternetTrackingService,
    private val model: TutorialModel,
    logger: Logger
) : BasePresenter<TutorialContract.View>(logger), TutorialContract.Presenter {

    /**
     * Set in onCreate and read by onForwardSelected, so onCreate must run first.
     */
    private var isFromSettings = false

    override fun onCreate(isFromSettings: Boolean): Boolean {
        this.isFromSettings = isFromSettings
        if (wasTutorialDisplayed() && !isFromSettings) {
            getView()?.launchLevelSelection()
            return true
        }
        return false
    }

    override fun onForwardSelected() {
        if (!isFromSettings) {
            getView()?.launchLevelSelection()
        }
        getView()?.close()
    }

    override fun wasTutorialDisplayed(): Boolean {
        return model.wasTutorialDisplayed()
    }

    override fun saveTutorialDisplayed(displayed: Boolean) {
        model.saveTutorialDisplayed(displayed)
    }

    override fun pageSelected(page: Int) {
        atInternetTrackingService.tutorialPageScreen(page)
    }

    val language: Language get() = model.language!!
}

/*
 * Handles the customize button by telling the attached view, if there is one, to open customize
 * settings; with no view attached, the click does nothing.
 */
package com.sollevia.tv5.alf.onboarding.customize

import android.app.Activity
import android.content.Context
import com.sollevia.core.extension.Logger
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject

class CustomizeHomePresenter @Inject constructor(logger: Logger) : BasePresenter<CustomizeHomeContract.View>(
    logger
), CustomizeHomeContract.Presenter {

    override fun onCustomizeClicked(baseContext: Context, activity: Activity) {
            view?.goToCustomizeSettingsActivity()
    }
}

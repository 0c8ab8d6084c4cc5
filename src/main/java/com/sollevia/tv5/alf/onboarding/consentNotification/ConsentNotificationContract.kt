/*
 * Pairs the consent screen with its presenter: the presenter decides, from the permission state
 * and the OS version, which of the view's two navigation calls to make.
 */
package com.sollevia.tv5.alf.onboarding.consentNotification

import android.app.Activity
import android.content.Context
import com.sollevia.core.mvp.BaseContract

interface ConsentNotificationContract {

    interface View : BaseContract.BaseView {
        fun goToMain(context: Context, isActive: Boolean)
        fun goToSettings(context: Context)
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onActiveNotificationClicked(baseContext: Context, activity: Activity)
    }
}

/*
 * Sets the MVP contract for the customize-home screen: the presenter takes the customize click,
 * and the view does the navigation to main or to settings.
 */
package com.sollevia.tv5.alf.onboarding.customize

import android.app.Activity
import android.content.Context
import com.sollevia.core.mvp.BaseContract

interface CustomizeHomeContract {

    interface View : BaseContract.BaseView {
        fun goToMain(context: Context, isActive: Boolean)
        fun goToCustomizeSettingsActivity()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onCustomizeClicked(context: Context, activity: Activity)
    }
}

/*
 * MVP contract for the splash: the view only navigates onward, the presenter starts the work and
 * picks the destination, and the model provides the startup sync and the destination class.
 */
package com.sollevia.tv5.alf.onboarding.splash

import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface SplashContract {

    interface View : BaseContract.BaseView {
        fun goForward()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun preStart()

        fun start()

        fun getActivityToGoForward(): Class<*>
    }

    interface Model {
        fun doSyncAndCleaning(): Single<Unit>

        fun getActivityToGoForward(): Class<*>
    }
}

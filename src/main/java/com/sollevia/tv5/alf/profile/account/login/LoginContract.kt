/*
 * Defines the login screen's MVP contract. The presenter drives View through these callbacks, the
 * view calls Presenter with user input, and the presenter gets its results from Model as RxJava
 * Singles carrying a String.
 */
package com.sollevia.tv5.alf.profile.account.login

import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface LoginContract {

    interface View : BaseContract.BaseView {
        fun goBack()
        fun showLoginProgressBar()
        fun hideLoginProgressBar()
        fun successfulLogin()
        fun displayApiError(errorCode: String)
        fun displayPasswordReminderSuccessPopup()
        fun displayPasswordReminderFailPopup(errorCode: String)
        fun displayNetworkUnavailableMessage()
    }

    interface Presenter : BaseContract.BasePresenter {
        fun onLoginButtonClicked(username: String, password: String)
        fun requestPasswordReset(email: String)
    }

    /**
     * Both operations emit a String result or signal an error.
     */
    interface Model {
        fun logIn(login: String, password: String): Single<String>
        fun requestPasswordReset(email: String): Single<String>
    }
}

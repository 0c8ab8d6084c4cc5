/*
 * Runs the login and password-reset actions for the login screen. Each action shows progress on
 * the view, subscribes to a model call through ioMain, and turns the string the call emits into
 * view calls. An empty or null string means success, and any other string is shown as the error.
 * Subscriptions are kept through store(this), and every view call is null-safe because the view
 * may be absent.
 */
package com.sollevia.tv5.alf.profile.account.login

import android.content.Context
import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import com.sollevia.tv5.alf.R
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class LoginPresenter @Inject constructor(
        private val model: LoginModel,
        private val networkService: NetworkService,
        private val context: Context,
        logger: Logger)
    : BasePresenter<LoginContract.View>(logger), LoginContract.Presenter {

    override fun onLoginButtonClicked(username: String, password: String) {
        // With no connection, no request is made and only the network-unavailable message is
        // shown.
        if (networkService.isConnected()) {
            view?.showProgress()
            view?.showLoginProgressBar()
            // StringUtils.isEmpty treats null and "" alike, so either one counts as a successful
            // login.
            model.logIn(username, password)
                    .ioMain()
                    .subscribe({ error ->
                        if (StringUtils.isEmpty(error)) {
                            view?.successfulLogin()
                            view?.hideLoginProgressBar()
                        } else {
                            view?.hideLoginProgressBar()
                            view?.displayApiError(error)
                        }
                        view?.hideProgress()
                    }, { error ->
                        logger.error(error)
                        // A failed stream is only logged here, and the user sees no error message.
                        view?.hideProgress()
                        view?.hideLoginProgressBar()
                    })
                    .store(this)
        } else {
            view?.hideLoginProgressBar()
            view?.displayNetworkUnavailableMessage()
        }
    }

    override fun requestPasswordReset(email: String) {
        view?.showProgress()
        model.requestPasswordReset(email)
                .ioMain()
                .subscribe({ error ->
                    if (StringUtils.isEmpty(error)) {
                        view?.displayPasswordReminderSuccessPopup()
                    } else {
                        view?.displayPasswordReminderFailPopup(error)
                    }
                    view?.hideProgress()
                }, { error ->
                    view?.displayPasswordReminderFailPopup(context.resources.getString(R.string.api_general_error_code))
                    logger.error(error)
                    view?.hideProgress()
                }).store(this)
    }
}

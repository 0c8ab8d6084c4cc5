/*
 * Drives the registration screen. Validation results are pushed to the view field by field.
 * Registration runs the model's Single only when the network is up, with progress shown until a
 * result or error arrives. Every view call is null-safe, so a detached view simply misses the
 * updates.
 */
package com.sollevia.tv5.alf.profile.account.registration

import com.sollevia.core.extension.Logger
import com.sollevia.core.extension.ioMain
import com.sollevia.core.extension.store
import com.sollevia.core.network.NetworkService
import com.sollevia.core.presenter.BasePresenter
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class RegistrationPresenter @Inject constructor(
        private val model: RegistrationModel,
        private val networkService: NetworkService,
        logger: Logger
) : BasePresenter<RegistrationContract.View>(logger), RegistrationContract.Presenter {

    /**
     * The view gets the username, email and full password results even when a check fails; only
     * validationPassed is returned to decide whether to register.
     */
    override fun onValidationButtonClicked(registrationData: RegistrationData): Boolean =
            model.validate(registrationData).apply {
                view?.displayUsernameValidationResult(isUsernameValid)
                view?.displayEmailValidationResult(isEmailValid)
                view?.displayPasswordValidationResult(this)
            }.validationPassed

    override fun register(registrationData: RegistrationData) {
        if (networkService.isConnected) {
            view?.showProgress()

            model.register(registrationData)
                    .ioMain()
                    .subscribe({
                        // A null or empty response string means success; any other string is shown
                        // as the error text, so a returned "Email taken" is displayed as is.
                        if (StringUtils.isEmpty(it)) {
                            view?.displayRegistrationSuccessPopup()
                        } else {
                            view?.displayApiError(it)
                        }

                        view?.hideProgress()
                    }, {
                        // Stream errors are logged and shown to the user as error text.
                        logger.error(it)
                        view?.displayApiError(it.message ?: it.toString())
                        view?.hideProgress()
                    })
                    .store(this)
        } else {
            view?.displayNetworkUnavailableMessage()
        }
    }
}

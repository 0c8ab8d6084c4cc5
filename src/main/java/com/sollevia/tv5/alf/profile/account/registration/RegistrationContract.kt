/*
 * Defines the MVP contract for registration. The View receives validation outcomes and API
 * results, and the Presenter validates input and starts registration. The Model validates
 * synchronously and registers asynchronously through a Single.
 */
package com.sollevia.tv5.alf.profile.account.registration

import com.sollevia.core.mvp.BaseContract
import io.reactivex.Single

interface RegistrationContract {

    interface View : BaseContract.BaseView{

        fun displayUsernameValidationResult(isUsernameValid: Boolean)

        fun displayEmailValidationResult(isEmailValid: Boolean)

        fun displayPasswordValidationResult(result: RegistrationValidationResult)

        fun displayRegistrationSuccessPopup()

        fun displayApiError(error: String)

        fun displayNetworkUnavailableMessage()
    }

    interface Presenter : BaseContract.BasePresenter{
        fun register(registrationData: RegistrationData)

        /**
         * The Boolean result lets the view decide whether to call register.
         */
        fun onValidationButtonClicked(registrationData: RegistrationData): Boolean
    }

    interface Model{
        /**
         * The String from the Single is the only value a successful registration yields.
         */
        fun register(registrationData: RegistrationData) : Single<String>

        fun validate(registrationData: RegistrationData): RegistrationValidationResult
    }
}

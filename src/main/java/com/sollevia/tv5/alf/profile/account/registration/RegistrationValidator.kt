/*
 * Runs every registration check independently on the raw form data, so all failing rules are
 * reported at once instead of stopping at the first one. The results are passed to
 * RegistrationValidationResult in its constructor order.
 */
package com.sollevia.tv5.alf.profile.account.registration

import com.sollevia.core.extension.isValidEmail

class RegistrationValidator {

    companion object {

        fun validate(registrationData: RegistrationData): RegistrationValidationResult {
            return RegistrationValidationResult(
                    getIsUsernameValid(registrationData.username),
                    getIsEmailValid(registrationData.email),
                    getHasValidPassword(registrationData.password, registrationData.passwordConfirmation),
                    getPasswordHasUpperCaseCharacter(registrationData.password),
                    getPasswordHasLowerCaseCharacter(registrationData.password),
                    getPasswordHasSpecialCharacter(registrationData.password),
                    getPasswordHasDigit(registrationData.password),
                    isPasswordLengthValid(registrationData.password)
            )
        }

        /**
         * The name must be non-empty and made only of letters, digits, space, dot, hyphen,
         * underscore or apostrophe: "Jo O'Neil" passes, "jo@x" fails, and an all-space name
         * passes.
         */
        private fun getIsUsernameValid(username: String): Boolean =
                username.isNotEmpty() && username.filter { !it.isLetterOrDigit() && !" .-_'".contains(it) }.isEmpty()

        private fun getIsEmailValid(email: String): Boolean =
                email.trim().isValidEmail()

        /**
         * Only checks that the password and confirmation are equal; two empty strings match.
         */
        private fun getHasValidPassword(password: String, passwordConfirmation: String): Boolean =
                password == passwordConfirmation

        /**
         * The case checks use Char.isUpperCase and isLowerCase, so non-Latin letters such as É
         * count too.
         */
        private fun getPasswordHasUpperCaseCharacter(text: String): Boolean =
                text.any { it.isUpperCase() }

        private fun getPasswordHasLowerCaseCharacter(text: String): Boolean =
                text.any { it.isLowerCase() }

        // Any character that is neither a letter, a digit nor whitespace counts as special
        private fun getPasswordHasSpecialCharacter(text: String): Boolean =
                text.filter { !it.isLetterOrDigit() && !it.isWhitespace() }.isNotEmpty()

        private fun getPasswordHasDigit(text: String): Boolean =
                text.any { it.isDigit() }

        /**
         * Length counts UTF-16 chars, so 11 fails and 12 passes.
         */
        private fun isPasswordLengthValid(text: String): Boolean =
                text.length >= 12
    }
}

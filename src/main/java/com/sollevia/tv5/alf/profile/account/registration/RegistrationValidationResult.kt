/*
 * Bundles the outcome of each registration check and derives overall password and form validity
 * from them.
 */
package com.sollevia.tv5.alf.profile.account.registration

class RegistrationValidationResult(val isUsernameValid: Boolean,
                                         val isEmailValid: Boolean,
                                         val hasSamePasswords: Boolean,
                                         val passwordHasUpperCase: Boolean,
                                         val passwordHasLowerCase: Boolean,
                                         val passwordHasSpecialCharacter: Boolean,
                                         val passwordHasDigit: Boolean,
                                         val passwordIsLongEnough: Boolean) {

    /**
     * All six password checks must hold, so a matching 11-character password that has every
     * character class still fails on length.
     */
    val isPasswordValid: Boolean
        get() = hasSamePasswords
                && passwordHasUpperCase
                && passwordHasLowerCase
                && passwordHasSpecialCharacter
                && passwordHasDigit
                && passwordIsLongEnough

    /**
     * The form passes only when the username, email and password all pass.
     */
    val validationPassed: Boolean
        get() = isUsernameValid && isEmailValid && isPasswordValid
}

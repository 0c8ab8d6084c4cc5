/*
 * Carries the four raw form inputs, untrimmed, from the view to validation and the request.
 */
package com.sollevia.tv5.alf.profile.account.registration

data class RegistrationData(
        val username: String,
        val email: String,
        val password: String,
        val passwordConfirmation: String
)

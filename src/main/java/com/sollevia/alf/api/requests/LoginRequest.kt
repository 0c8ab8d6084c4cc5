package com.sollevia.alf.api.requests

/**
 * Request body for logging in with the name or e-mail and the password the user typed.
 */
data class LoginRequest(val name: String, val password: String)

/*
 * Adds token, username and userId to the base account response. Each stays null unless the
 * server's answer carries it.
 */
package com.sollevia.alf.series.model.api

/**
 * A successful login carries the session token with the user's name and numeric id (as a string);
 * a failed one carries the error list of the base response.
 */
class LoginResponse : BaseAccountResponse() {
    var token: String? = null
    var username: String? = null
    var userId: String? = null
}

/*
 * Holds optional lists of success and error messages, both null until set.
 */
package com.sollevia.alf.api.responses

class LeaveClassResponse {
    var success: List<String>? = null
    var error: List<String>? = null
}

/*
 * Open base for account replies, with nullable success and error message lists;
 * RegistrationResponse extends it.
 */
package com.sollevia.alf.series.model.api

open class BaseAccountResponse {
    var success: List<String>? = null
    var error: List<String>? = null
}

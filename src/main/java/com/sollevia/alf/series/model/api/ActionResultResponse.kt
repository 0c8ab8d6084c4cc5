/*
 * Open response model pairing nullable result and error string lists for subclasses.
 */
package com.sollevia.alf.series.model.api

open class ActionResultResponse {

    var results: List<String>? = null
    var error: List<String>? = null

}

/*
 * Holds the response's items as raw JsonObjects, null when absent.
 */
package com.sollevia.alf.last_publications.model

import com.google.gson.JsonObject

class LastPublishedResponse {
    var items: List<JsonObject>? = null
}

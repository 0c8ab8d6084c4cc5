/*
 * Registration reply that adds favorites and dashboard result lists to the inherited success and
 * error lists.
 */
package com.sollevia.alf.series.model.api

import com.google.gson.annotations.SerializedName

class RegistrationResponse : BaseAccountResponse() {
    @SerializedName("favorites_results")
    var favResults: List<String>? = null
    @SerializedName("dashboard_results")
    var historyResults: List<String>? = null
}

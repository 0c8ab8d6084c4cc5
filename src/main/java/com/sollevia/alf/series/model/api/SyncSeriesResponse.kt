/*
 * Wraps the list of synced series sent back by the server.
 */
package com.sollevia.alf.series.model.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.series.model.SyncSeries

class SyncSeriesResponse {
    /**
     * Gson reads either a "dashboard" or a "favorites" array into items, so one class serves both
     * replies; if both keys appear, the last one read wins.
     */
    @SerializedName(value = "dashboard", alternate = ["favorites"])
    var items: List<SyncSeries>? = null
}

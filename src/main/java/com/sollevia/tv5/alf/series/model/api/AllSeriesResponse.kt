/*
 * Holds a list of series together with a total count, which Gson fills from the "num_found" field.
 */
package com.sollevia.tv5.alf.series.model.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.series.model.Series

class AllSeriesResponse {
    var items: List<Series>? = null

    @SerializedName("num_found")
    var totalCount: Int? = null
}

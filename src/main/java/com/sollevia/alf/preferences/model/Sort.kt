/*
 * One sort parameter; Gson reads the JSON param_name into paramName, alongside its options.
 */
package com.sollevia.alf.preferences.model

import com.google.gson.annotations.SerializedName

data class Sort (
        @SerializedName("param_name") val paramName: String,
        val items: List<SortItem>
)

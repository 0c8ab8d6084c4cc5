/*
 * Describes one filter; Gson reads the JSON key param_name into paramName, and items holds its
 * selectable values.
 */
package com.sollevia.alf.preferences.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText

data class Filter(
        @SerializedName("param_name") val paramName: String,
        val label: SimpleTranslatedText,
        val information: String,
        val items: List<FilterItem>
)

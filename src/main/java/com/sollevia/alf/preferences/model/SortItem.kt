/*
 * One sort option; Gson reads the JSON key param_value into paramValue, next to a translated
 * label.
 */
package com.sollevia.alf.preferences.model

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.LabelTextTranslatedValue

data class SortItem(
        @SerializedName("param_value") val paramValue: String,
        val label: LabelTextTranslatedValue
)

/*
 * Holds one nullable string per language and picks the one whose property name equals a Language's
 * code, found by reflection.
 */
package com.sollevia.alf.exercise.model.data

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.enums.Language

/**
 * Reflection sees the Kotlin name pt, not the JSON key that Gson maps onto it.
 */
class LocalizedValue(
    var fr: String?,
    var en: String?,
    var ar: String?,
    var de: String?,
    var ja: String?,
    var ko: String?,
    @SerializedName("pt-pt") var pt: String?,
    var es: String?,
    var vi: String?,
    var ru: String?
) {

    // Looks up the field named after the language code; falls back to French
    fun getTranslatedTValue(language: Language): String {
        val fields = javaClass.declaredFields
        for (field in fields) {
            // Only the first field with a matching name is used, and the loop stops there whether
            // or not that field held text.
            if (field.name == language.code) {
                val value = field.get(this)
                if (value is String && value.isNotEmpty()) {
                    return value
                }

                break
            }
        }
        // Null, empty and unmatched values all end here: if the code is "en" and en is empty, the
        // result is fr, or an empty string when fr is null.
        return fr ?: ""
    }
}

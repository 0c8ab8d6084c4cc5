/*
 * Supported UI languages. Each carries an ISO code, an optional variant and a text-direction flag,
 * and the enum converts to and from a hyphenated code string and a Locale.
 */
package com.sollevia.alf.enums

import java.util.Locale

enum class Language (val value: String, private val variant: String = "", val isLeftToRight: Boolean = true){

    French("fr", isLeftToRight = true),
    German("de", isLeftToRight = true),
    English("en", isLeftToRight = true),
    Arabic("ar", isLeftToRight = false),
    Korean("ko", isLeftToRight = true),
    Spanish("es", isLeftToRight = true),
    Japanese("ja", isLeftToRight = true),
    Portuguese("pt","pt", isLeftToRight = true),
    Vietnamese("vi", isLeftToRight = true),
    Russian("ru", isLeftToRight = true);

    val code: String
        get() {
            // For example, Portuguese gives "pt-pt" and French gives just "fr".
            val variantCode = if(variant.isBlank()) "" else "-$variant"

            return "$value$variantCode"
        }

    val locale: Locale
    get() {
        return Locale(value, variant)
    }


    companion object {
        /**
         * Matching is exact and case-sensitive. "pt-pt" finds Portuguese, a bare "pt" takes the
         * first entry with that value, and "fr-FR" returns null because French has no variant.
         */
        fun fromCode(code: String): Language? {
            val list = code.split('-')
            if(list.size > 1) {
                return values().firstOrNull { language -> language.value == list[0] && language.variant == list[1] }
            }
            else
                return values().firstOrNull { language -> language.value == list[0] }
        }
    }
}

/*
 * Parcelable partner whose title and URL are each lists keyed by language code.
 */
package com.sollevia.alf.tcf.model

import android.os.Parcelable
import com.sollevia.alf.enums.Language
import kotlinx.parcelize.Parcelize

@Parcelize
class Partner(
    val icon: String,
    val title: List<LocalizedString>,
    val url: List<LocalizedString>,
): Parcelable {

    /**
     * Picks the entry matching language.value, else the first entry; null only when the list is
     * empty.
     */
    fun getTranslatedUrl(language: Language): String? {
        return url.find { it.language == language.value }?.value ?: url.firstOrNull()?.value
    }

    /**
     * Same fallback as the URL.
     */
    fun getTranslatedTitle(language: Language): String? {
        return title.find { it.language == language.value }?.value ?: title.firstOrNull()?.value
    }
}

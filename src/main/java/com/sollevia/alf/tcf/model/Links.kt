/*
 * Parcelable link with an icon, a translated title and per-language URLs.
 */
package com.sollevia.alf.tcf.model

import android.os.Parcelable
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import kotlinx.parcelize.Parcelize

@Parcelize
class Links(
    val icon: String,
    val title: TranslatedText,
    val url: List<LocalizedString>,
): Parcelable {

    /**
     * Returns null when no URL matches the language, with no fallback to another entry.
     */
    fun getTranslatedUrl(language: Language): String? {
        return url.find { it.language == language.value }?.value
    }
}

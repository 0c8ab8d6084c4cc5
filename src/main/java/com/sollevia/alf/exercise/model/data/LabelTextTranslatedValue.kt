/*
 * Resolves label text for a language. French returns value. Other languages use the first
 * translation whose language equals the code, or value if none matches or its value is null.
 */
package com.sollevia.alf.exercise.model.data

import android.text.SpannableStringBuilder

import com.sollevia.alf.enums.Language

class LabelTextTranslatedValue(var value: String?, var translations: List<SimpleTranslatedValue?>?) {
    /**
     * Empty or missing text yields an empty SpannableStringBuilder rather than null.
     */
    fun getTranslatedText(language: Language): SpannableStringBuilder =
            if (language == Language.French) {
                value
            } else {
                translations?.firstOrNull { it?.language == language.code }?.value ?: value
            }.orEmpty().takeIf { it.isNotEmpty() }?.let { SpannableStringBuilder(it) } ?: SpannableStringBuilder("")
}

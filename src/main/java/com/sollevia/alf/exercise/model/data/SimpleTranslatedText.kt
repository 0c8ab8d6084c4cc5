/*
 * Parcelable text with a French value and per-language translations, resolved the same way as
 * ParamTranslatedText.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.sollevia.alf.enums.Language
import kotlinx.parcelize.Parcelize

@Parcelize
class SimpleTranslatedText(var value: String?, var translations: List<TranslatedTextValue?>?) : Parcelable {

    fun getTranslatedText(language: Language): SpannableStringBuilder {
        var translatedText = SpannableStringBuilder("")
        // French skips the translation list; other languages use the first entry whose language
        // equals the code.
        if (language != Language.French) {
            translations?.firstOrNull {
                it?.language == language.code
            }?.apply {
                value?.forEach {textValue ->
                    textValue?.let {
                        translatedText = TranslationStyleHelper.applyStyle(translatedText, it)
                    }
                }
                // Returns from the method, so a matched translation whose segments add nothing
                // does not fall back to value.
                return if (translatedText.isEmpty()) SpannableStringBuilder("") else translatedText
            }
        }
        if(!value.isNullOrEmpty()){
            translatedText = SpannableStringBuilder(value)
        }
        return if (translatedText.isEmpty()) SpannableStringBuilder("") else translatedText
    }
}

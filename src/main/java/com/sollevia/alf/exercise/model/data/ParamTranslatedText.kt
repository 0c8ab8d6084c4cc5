/*
 * Produces styled text for a language from a matching translation's segments, or else from the
 * plain value; getTranslatedText does not read the param or description fields.
 */
package com.sollevia.alf.exercise.model.data

import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.enums.Language
import com.sollevia.tv5.alf.exercise.model.data.TextValue

class ParamTranslatedText(
    var value: String?,
    @SerializedName("param_name") var paramName: String?,
    @SerializedName("param_value") var paramValue: String?,
    var translations: List<TranslatedTextValue?>?,
    var description: List<TextValue>?
) {

    fun getTranslatedText(language: Language): SpannableStringBuilder {
        var translatedText = SpannableStringBuilder("")
        if (language != Language.French) {
            translations?.firstOrNull {
                it?.language == language.code
            }?.apply {
                value?.forEach {textValue ->
                    textValue?.let {
                        translatedText = TranslationStyleHelper.applyStyle(translatedText, it)
                    }
                }
                // Because apply is inline, this returns from the method itself. A matched
                // translation with no segments therefore gives empty text, never the plain value.
                return if (translatedText.isEmpty()) SpannableStringBuilder("") else translatedText
            }
        }
        // Reached for French or when no translation matches; a null or empty value leaves the
        // builder empty.
        if(!value.isNullOrEmpty()){
            translatedText = SpannableStringBuilder(value)
        }
        return if (translatedText.isEmpty()) SpannableStringBuilder("") else translatedText
    }
}

/*
 * Models a skill as a base string plus optional per-language translations, and resolves the text
 * to show for a Language. Translation parts are styled by TranslationStyleHelper, while the base
 * value is shown unstyled. Parcel reads must follow the write order: value, then translations.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.sollevia.alf.enums.Language

class Skill: Parcelable {

    var value: String? = null
    var translations: List<TranslatedTextValue>? = null

    /**
     * For a non-French language that matches a translation's code, folds each non-null part
     * through applyStyle starting from an empty builder. It never falls back to value, even if
     * that yields nothing. Otherwise it returns value, or an empty builder when value is null or
     * empty. Parts a, null, b give applyStyle(applyStyle(empty, a), b).
     */
    fun getTranslatedText(language: Language) : SpannableStringBuilder {
        var translatedText = SpannableStringBuilder("")
        if (language != Language.French) {
            val translatedValue = translations?.find {
                it?.language == language.code
            }
            if (translatedValue != null) {
                val arrayList = translatedValue.value
                if (!arrayList.isNullOrEmpty()) {
                    arrayList.forEach {
                        if (it != null) {
                            translatedText = TranslationStyleHelper.applyStyle(translatedText, it)
                        }
                    }
                }
                if (translatedText.isNotEmpty()) return translatedText
                return SpannableStringBuilder("")
            }
        }
        if (!value.isNullOrEmpty()) translatedText = SpannableStringBuilder(value)
        if (translatedText.isNotEmpty()) return translatedText
        return SpannableStringBuilder("")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(translations)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Skill> = object : Parcelable.Creator<Skill> {
            override fun newArray(size: Int) = arrayOfNulls<Skill>(size)

            override fun createFromParcel(source: Parcel): Skill {
                // Reads in the order writeToParcel writes: value, then translations.
                return Skill().apply {
                    value = source.readString()
                    translations = source.createTypedArrayList(TranslatedTextValue.CREATOR)
                }
            }
        }
    }
}

/*
 * Pairs a base list of text values with per-language translations, picks the string to show for a
 * language, and parcels the whole nested structure. getTranslatedText falls back to the first base
 * value when the language is French, when no translation matches, or when the matching translation
 * has no values. The parcel marks each list with a presence flag and a size, then each element
 * with its own flag, so null lists and null elements survive the round trip. Creator reads these
 * in exactly the order writeToParcel writes them.
 */
package com.sollevia.tv5.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import com.sollevia.alf.enums.Language

class TranslatedText(

        var value: List<TextValue?>?,

        var translations: List<TranslatedTextValue?>?

) : Parcelable {

    /**
     * Example: for a non-French language whose code matches a translation with values [a, b], this
     * returns a's value, or "" if a or its value is null; with no match, it returns the first base
     * value's text or "".
     */
    fun getTranslatedText(language: Language): String {
        if (language != Language.French) {
            val translatedTextValue = translations
                    ?.firstOrNull { it?.language == language.code }
            translatedTextValue?.let {
                // A matching translation with a null or empty list is skipped, so control falls
                // through to the base value.
                if (!it.value.isNullOrEmpty()) return it.value!![0]?.value ?: ""
            }
        }
        return value?.firstOrNull()?.value ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Layout: 1, the size, then for each element either 1 followed by its fields or 0 for
        // null; a null list writes only 0.
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value!!.size)
            for (textValue in value!!) {
                if (textValue != null) {
                    dest.writeInt(1)
                    textValue.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        if (translations != null) {
            dest.writeInt(1)
            dest.writeInt(translations!!.size)
            for (translation in translations!!) {
                if (translation != null) {
                    dest.writeInt(1)
                    translation.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TranslatedText> {
        override fun createFromParcel(source: Parcel): TranslatedText {
            var textValues: MutableList<TextValue?>? = null
            var size: Int
            // A zero flag means the list was null when written, so no size follows and textValues
            // stays null.
            if (source.readInt() != 0) {
                size = source.readInt()
                textValues = ArrayList(size)
                // Counts size down to zero; each pass consumes one element flag and, when that
                // flag is nonzero, the element's fields.
                while (size != 0) {
                    var textValue: TextValue? = null
                    if (source.readInt() != 0) {
                        textValue = TextValue.CREATOR.createFromParcel(source)
                    }
                    textValues.add(textValue)
                    --size
                }
            }
            var translatedTextValue: MutableList<TranslatedTextValue?>? = null
            if (source.readInt() != 0) {
                size = source.readInt()
                translatedTextValue = ArrayList(size)
                while (size != 0) {
                    var translation: TranslatedTextValue? = null
                    if (source.readInt() != 0) {
                        translation = TranslatedTextValue.CREATOR.createFromParcel(source)
                    }
                    translatedTextValue.add(translation)
                    --size
                }
            }
            return TranslatedText(textValues, translatedTextValue)
        }

        override fun newArray(size: Int): Array<TranslatedText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedText> = Creator()
    }

}

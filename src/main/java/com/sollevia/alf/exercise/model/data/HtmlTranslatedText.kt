/*
 * Stores text with per-language translations, picks the text and layout direction for a language,
 * and carries both through a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View

import com.sollevia.alf.enums.Language

import java.util.ArrayList

class HtmlTranslatedText(var value: String?, var translations: List<SimpleTranslatedValue?>?) : Parcelable {

    /**
     * French always uses value. Other languages use the first matching translation, falling back
     * to value. Null or empty text gives an empty builder.
     */
    fun getTranslatedText(language: Language): SpannableStringBuilder =
            if (language == Language.French) {
                value
            } else {
                translations?.firstOrNull { it?.language == language.code }?.value ?: value
            }.orEmpty().takeIf { it.isNotEmpty() }?.let { SpannableStringBuilder(it) } ?: SpannableStringBuilder("")

    /**
     * The lookup runs even for French. Only a lowercased "rtl" gives RTL, so "RTL" maps to RTL. No
     * match, a null direction or "auto" gives LTR.
     */
    fun getLayoutDirection(language: Language): Int =
            translations
                    ?.firstOrNull { it?.language == language.code }
                    ?.direction
                    ?.lowercase()
                    .let {
                        when (it) {
                            "rtl" -> View.LAYOUT_DIRECTION_RTL
                            else -> View.LAYOUT_DIRECTION_LTR
                        }
                    }

    /**
     * getLayoutDirection returns only LTR or RTL, so this always yields "ltr" or "rtl".
     */
    fun getLayoutDirectionCode(language: Language): String =
            when (getLayoutDirection(language)) {
                View.LAYOUT_DIRECTION_LTR -> "ltr"
                else -> "rtl"
            }

    override fun describeContents(): Int = 0

    /**
     * Layout: value, a list-present flag, size, then per entry a flag followed by that entry's own
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // The local copy lets the null check smart-cast the mutable property.
        val translations = translations
        // A 0/1 flag marks a missing list and each missing entry
        if (translations == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        out.writeInt(translations.size)
        for (translation in translations) {
            if (translation == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                translation.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<HtmlTranslatedText> {
        override fun createFromParcel(parcel: Parcel): HtmlTranslatedText {
            val value = parcel.readString()
            var translations: ArrayList<SimpleTranslatedValue?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                translations = ArrayList(size)
                var i = 0
                // Reads exactly size entries. A 0 flag leaves a null slot, so flags 1,0 give
                // [entry, null].
                while (i != size) {
                    translations.add(if (parcel.readInt() == 0) null else SimpleTranslatedValue.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return HtmlTranslatedText(value, translations)
        }

        override fun newArray(size: Int) = arrayOfNulls<HtmlTranslatedText>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlTranslatedText> = Creator()
    }
}

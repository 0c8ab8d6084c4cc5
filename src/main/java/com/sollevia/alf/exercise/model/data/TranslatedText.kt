/*
 * Holds a text as a list of styled TextValue pieces plus per-language translations of the same
 * shape. It turns the chosen language into one SpannableStringBuilder by passing each piece
 * through TranslationStyleHelper.applyStyle in list order. writeToParcel and the nested Creator
 * share one field order and flag layout, so a change to one must be mirrored in the other.
 * fromResource builds an instance from a string resource id.
 */
package com.sollevia.alf.exercise.model.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.sollevia.alf.enums.Language
import com.sollevia.core.extension.getLocaleStringResource
import com.sollevia.tv5.alf.exercise.model.data.TextValue

class TranslatedText
(
    var value: List<TextValue?>?,

    var translations: List<TranslatedTextValue?>?
) : Parcelable {

    // Null lists, empty lists and null pieces all add nothing, so the result is an empty builder
    // rather than null.
    fun getTranslatedText(language: Language): SpannableStringBuilder {
        var finalText = SpannableStringBuilder("")

        // French never consults translations and goes straight to value; another language falls
        // back to value only when no translation has its code.
        if (language != Language.French) {
            // The first entry whose language equals language.code wins; later duplicates are
            // ignored.
            val translation: TranslatedTextValue? = translations?.find { it?.language == language.code }
            // When a translation exists for the language, its text is used even if it is empty
            if (translation != null) {
                translation.value?.takeUnless { it.isNullOrEmpty() }?.forEach { textValue ->
                    textValue?.let {
                        val edittext = finalText
                        // applyStyle returns a new builder holding the old text plus this piece,
                        // so finalText is replaced each step; pieces A then B give AB.
                        finalText = TranslationStyleHelper.applyStyle(edittext, it)
                    }
                }

                return if (finalText.isNotEmpty()) finalText else SpannableStringBuilder("")
            }
        }

        value?.takeUnless { it.isNullOrEmpty() }?.forEach { textValue ->
            textValue?.let {
                val edittext = finalText
                finalText = TranslationStyleHelper.applyStyle(edittext, it)
            }
        }

        return if (finalText.isNotEmpty()) finalText else SpannableStringBuilder("")
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Layout: a presence int (0 for null, 1 otherwise), the size, then per element 0, or 1
            // followed by its own parcel data; value = [a, null] writes 1, 2, 1, a's data, 0.
            if (value == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(value!!.size)
                value!!.forEach {
                    if (it == null) writeInt(0)
                    else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }

            // translations follows value in the same layout, so Creator must read them in this
            // order.
            if (translations == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(translations!!.size)
                translations!!.forEach {
                    if (it == null) writeInt(0)
                    else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<TranslatedText> {
        override fun createFromParcel(parcel: Parcel): TranslatedText {
            // Reads flags and counts in exactly the order writeToParcel wrote them; any mismatch
            // shifts every later read.
            return TranslatedText(
                value = if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<TextValue?>(count).apply {
                        for (i in 0 until count) {
                            add(
                                if (parcel.readInt() == 0) null
                                else TextValue.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                translations = if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<TranslatedTextValue?>(count).apply {
                        for (i in 0 until count) {
                            add(
                                if (parcel.readInt() == 0) null
                                else TranslatedTextValue.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<TranslatedText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedText> = Creator()

        /**
         * translations gets one entry for every Language except French, with direction "ltr" or
         * "rtl" from isLeftToRight and one TextValue holding that locale's resource text.
         */
        fun fromResource(id: Int, context: Context) = TranslatedText(
            listOf(
                TextValue(
                    "text",
                    context.getLocaleStringResource(Language.French.locale, id),
                    null)
            ),
            mutableListOf<TranslatedTextValue>().apply {
                enumValues<Language>()
                    .filter { it != Language.French }
                    .forEach {
                        add(
                            TranslatedTextValue(
                                language = it.code,
                                direction = if (it.isLeftToRight) "ltr" else "rtl",
                                value = listOf(
                                    TextValue(
                                        "text",
                                        context.getLocaleStringResource(
                                            it.locale,
                                            id
                                        ), null
                                    )
                                )
                            )
                        )
                    }
            }
        )
    }
}

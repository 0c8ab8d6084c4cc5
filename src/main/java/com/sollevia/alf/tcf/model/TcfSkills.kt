/*
 * Describes one skill with a code, a translated title and optional translations, and carries it
 * across Android Parcels. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, and integer flags mark a null list and null entries.
 */
package com.sollevia.alf.tcf.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.sollevia.alf.enums.Language
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.data.TranslatedTextValue

class TcfSkills(

    val code: String,
    val title: TranslatedText,
    val translations: List<TranslatedTextValue?>?

) : Parcelable {

    /**
     * Builds a fresh TranslatedText from the title's value and this skill's own translations, not
     * from any translations held inside title.
     */
    fun getTranslatedText(language: Language): SpannableStringBuilder =
        TranslatedText(title.value, translations).getTranslatedText(language)

    /**
     * Reads code, then title, then a presence flag, so any change to the field order must be
     * mirrored in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TranslatedText.CREATOR.createFromParcel(parcel),
        when (parcel.readInt()) {
            0 -> null
            else -> mutableListOf<TranslatedTextValue?>().apply {
                // After a nonzero flag, reads a count and then that many entries, each preceded by
                // its own null flag; the list [a, null] is written as 1, 2, 1, a, 0.
                repeat(parcel.readInt()) {
                    add(
                        when (parcel.readInt()) {
                            0 -> null
                            else -> TranslatedTextValue.CREATOR.createFromParcel(parcel)
                        }
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        title.writeToParcel(parcel, flags)
        when (translations) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(translations.size)
                translations.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TcfSkills> {
        override fun createFromParcel(parcel: Parcel): TcfSkills = TcfSkills(parcel)
        override fun newArray(size: Int): Array<TcfSkills?> = arrayOfNulls(size)
    }
}

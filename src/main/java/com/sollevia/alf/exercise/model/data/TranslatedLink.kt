/*
 * Describes a link as a base list of LinkValue plus per-language TranslatedLinkValue lists, and
 * resolves its text, type and url for a Language. getTranslatedText and getValue choose the list
 * the same way: the matching translation for a non-French language, otherwise value. Text comes
 * from the last non-null element of that list, while type and url come from its first element.
 * Parcel data uses hand-written presence and size ints, so the constructor and writeToParcel must
 * stay in step.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder

import com.sollevia.alf.enums.Language

class TranslatedLink(
        var value: List<LinkValue?>?,
        var translations: List<TranslatedLinkValue?>?
): Parcelable {

    /**
     * Reads what writeToParcel writes. For each list that is a 0/1 presence int, then its size,
     * then for every element a 0/1 int followed, when 1, by that element's own parcel data.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else mutableListOf<LinkValue?>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(if (parcel.readInt() == 0) null else LinkValue.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else mutableListOf<TranslatedLinkValue?>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(if (parcel.readInt() == 0) null else TranslatedLinkValue.CREATOR.createFromParcel(parcel))
                }
            }
    )

    /**
     * Every non-null element replaces the builder, so the last one wins: elements with texts x,
     * null, y give y. A matching translation returns its result even when it is empty, instead of
     * falling back to value.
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
                            translatedText = SpannableStringBuilder(it.text)
                        }
                    }
                }
                if (translatedText.isNotEmpty()) return translatedText
                return SpannableStringBuilder("")
            }
        }
        val arrayList = value
        if (!arrayList.isNullOrEmpty()) {
            arrayList.forEach {
                if (it != null) {
                    translatedText = SpannableStringBuilder(it.text)
                }
            }
        }
        if (translatedText.isNotEmpty()) return translatedText
        return SpannableStringBuilder("")
    }

    /**
     * Both return null when the chosen list is null or empty, or when its first element is null.
     */
    fun getTranslatedType(language: Language) : String? = getValue(language)?.type
    fun getTranslatedUrl(language: Language) : String? = getValue(language)?.url

    private fun getValue(language: Language) : LinkValue? {
        // French always reads value; other languages read the matching translation, and no match
        // falls back to value.
        val values = if (language != Language.French) {
            translations?.find {
                it?.language == language.code
            }.let { if (it != null) it.value else value }
        } else {
            value
        }
        return values?.firstOrNull()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: value [L, null] with null translations writes 1, 2, 1, L's data, 0, then 0;
     * changing this order breaks the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { linkValue ->
                    if (linkValue == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        linkValue.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        translations.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { translatedLinkValue ->
                    if (translatedLinkValue == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        translatedLinkValue.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedLink> = object : Parcelable.Creator<TranslatedLink> {
            override fun createFromParcel(parcel: Parcel): TranslatedLink = TranslatedLink(parcel)
            override fun newArray(size: Int): Array<TranslatedLink?> = arrayOfNulls(size)
        }
    }

}

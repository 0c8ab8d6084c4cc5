/*
 * Holds one language's list of LinkValue, with its direction, for TranslatedLink; Gson reads the
 * language from the key "lg". The parcel format is the two strings, then a 0/1 presence int and a
 * size, then a 0/1 flag before each element's own data.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TranslatedLinkValue(
        @SerializedName("lg") var language: String?,
        var direction: String?,
        var value: List<LinkValue?>?
) : Parcelable {

    /**
     * Must mirror writeToParcel exactly; a null list reads back as null and null elements stay in
     * place, so sizes and positions are kept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<LinkValue?>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(if (parcel.readInt() == 0) null else LinkValue.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(direction)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedLinkValue> = object : Parcelable.Creator<TranslatedLinkValue> {
            override fun createFromParcel(parcel: Parcel): TranslatedLinkValue = TranslatedLinkValue(parcel)
            override fun newArray(size: Int): Array<TranslatedLinkValue?> = arrayOfNulls(size)
        }
    }

}

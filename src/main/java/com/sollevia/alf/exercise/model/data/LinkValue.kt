/*
 * Carries a link's type, text and url between Android components as a Parcelable. The three
 * strings are written and read in one fixed order, and any of them may be null.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One link of a translated link: its type, the text shown and the target url.
 */
class LinkValue(
        var type: String?,
        var text: String?,
        var url: String?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: type, text, url. Changing one side alone shifts
     * every field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkValue> = object : Parcelable.Creator<LinkValue> {
            override fun createFromParcel(parcel: Parcel): LinkValue = LinkValue(parcel)
            override fun newArray(size: Int): Array<LinkValue?> = arrayOfNulls(size)
        }
    }
}

/*
 * Pairs an optional id with an optional translated title and parcels them. The id goes first as a
 * nullable string, then a 0/1 flag and, when present, the title.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable
import com.sollevia.alf.exercise.model.data.TranslatedText

class VocabWord(
    val id: String? = null,
    val title: TranslatedText? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. The title is parsed only when its flag is
     * nonzero, so a null title consumes one int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val title = title
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VocabWord> {
        override fun createFromParcel(parcel: Parcel): VocabWord {
            return VocabWord(parcel)
        }

        override fun newArray(size: Int): Array<VocabWord?> {
            return arrayOfNulls(size)
        }
    }

}

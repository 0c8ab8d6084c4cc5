/*
 * Parcelable wrapper around one optional TranslatedLink with the same layout as Help: an int flag,
 * then the link's own parcel data only when the flag is 1. CREATOR mirrors that layout when
 * reading.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

import com.sollevia.alf.exercise.model.data.TranslatedLink

class VocabHelpItem(
        var link: TranslatedLink? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val helpLink = link
        if (helpLink == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        helpLink.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabHelpItem> = object : Parcelable.Creator<VocabHelpItem> {
            override fun createFromParcel(source: Parcel): VocabHelpItem =
                    VocabHelpItem(
                            if (source.readInt() == 0) null else TranslatedLink.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<VocabHelpItem?> = arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable holder for a single optional TranslatedLink, written as a presence flag followed by
 * the link's own parcel data when the link is set. CREATOR reads the two back in the same order.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

import com.sollevia.alf.exercise.model.data.TranslatedLink

class Help(
    var link: TranslatedLink? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val helpLink = link
        // A zero flag alone marks a missing link, and nothing else is written because link is the
        // only field.
        if (helpLink == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        helpLink.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Help> = object : Parcelable.Creator<Help> {
            override fun createFromParcel(parcel: Parcel): Help {
                return Help(
                    if (parcel.readInt() == 0) null else TranslatedLink.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Help?> {
                return arrayOfNulls(size)
            }
        }
    }
}

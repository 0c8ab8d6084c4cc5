/*
 * Wraps a list of word items for parcelling. writeToParcel writes the size and then each item in
 * order, and the private constructor reads the size and rebuilds that many items, so an empty list
 * round-trips as a single zero.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

class VocabWordsResponse(var items: List<VocabWordItem> = emptyList()) : Parcelable {

    private constructor(parcel: Parcel) : this(List(parcel.readInt()) { VocabWordItem.CREATOR.createFromParcel(parcel) })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VocabWordsResponse> {
        override fun createFromParcel(parcel: Parcel): VocabWordsResponse {
            return VocabWordsResponse(parcel)
        }

        override fun newArray(size: Int): Array<VocabWordsResponse?> {
            return arrayOfNulls(size)
        }
    }

}

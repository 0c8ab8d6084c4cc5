/*
 * Wraps a list of training series and parcels it as an item count followed by each series in turn.
 */
package com.sollevia.alf.tcf.model

import android.os.Parcel
import android.os.Parcelable

data class TcfTrainingResponses(val items: List<TcfTrainingResponse>) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<TcfTrainingResponse>().apply {
            // An empty list writes only 0, so this loop runs zero times and restores an empty
            // list.
            repeat(parcel.readInt()) {
                add(TcfTrainingResponse.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TcfTrainingResponses> {
        override fun createFromParcel(parcel: Parcel) = TcfTrainingResponses(parcel)
        override fun newArray(size: Int): Array<TcfTrainingResponses?> = arrayOfNulls(size)
    }
}

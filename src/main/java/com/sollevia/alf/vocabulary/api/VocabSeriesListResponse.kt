/*
 * Wraps a list of series and parcels it as a count followed by each series written by its own
 * writeToParcel. The constructor reads the count and then builds that many series in order, so an
 * empty list round-trips as a single zero.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

class VocabSeriesListResponse(var items: List<VocabSeries> = emptyList()) : Parcelable {

    private constructor(parcel: Parcel) : this(List(parcel.readInt()) { VocabSeries.CREATOR.createFromParcel(parcel) })

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (series in items) {
            series.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VocabSeriesListResponse> {
        override fun createFromParcel(parcel: Parcel): VocabSeriesListResponse {
            return VocabSeriesListResponse(parcel)
        }

        override fun newArray(size: Int): Array<VocabSeriesListResponse?> {
            return arrayOfNulls(size)
        }
    }

}

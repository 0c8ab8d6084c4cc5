/*
 * Holds one selectable filter value and makes it Parcelable by hand. writeToParcel writes
 * paramValue, label, depth and parent in that order, and Creator reads them back in the same
 * order, so both sides must change together.
 */
package com.sollevia.alf.preferences.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.SimpleTranslatedText
import kotlinx.parcelize.parcelableCreator

data class FilterItem(
        @SerializedName("param_value") val paramValue: String,
        val label: SimpleTranslatedText,
        val depth: Int,
        val parent: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paramValue)
        label.writeToParcel(out, flags)
        out.writeInt(depth)
        out.writeString(parent)
    }

    class Creator : Parcelable.Creator<FilterItem> {
        /**
         * The label is rebuilt with the parcelize creator for SimpleTranslatedText, mirroring
         * label.writeToParcel.
         */
        override fun createFromParcel(`in`: Parcel) = FilterItem(
                paramValue = `in`.readString()!!,
                label = parcelableCreator<SimpleTranslatedText>().createFromParcel(`in`),
                depth = `in`.readInt(),
                parent = `in`.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = Creator()
    }
}

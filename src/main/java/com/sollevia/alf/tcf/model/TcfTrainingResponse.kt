/*
 * Represents one training series with its id, number, translated title, skills and total size, and
 * makes it parcelable. Skills are written as a count followed by each skill's own parcel data, so
 * reading and writing must keep the same field order.
 */
package com.sollevia.alf.tcf.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

data class TcfTrainingResponse(

    val id: String,
    @SerializedName(value = "series_number")
    val seriesNumber: Int,
    val title: TranslatedText,
    val skills: List<TcfSkills>,
    @SerializedName(value = "total_size")
    val totalSize: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        TranslatedText.CREATOR.createFromParcel(parcel),
        mutableListOf<TcfSkills>().apply {
            // Reads the count written by writeToParcel and then that many skills; the skills list
            // holds no nulls, so no per-item flag is used, unlike the translations in TcfSkills.
            repeat(parcel.readInt()) {
                add(TcfSkills.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(seriesNumber)
        title.writeToParcel(parcel, flags)
        parcel.writeInt(skills.size)
        skills.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TcfTrainingResponse> {
        override fun createFromParcel(parcel: Parcel) = TcfTrainingResponse(parcel)
        override fun newArray(size: Int): Array<TcfTrainingResponse?> = arrayOfNulls(size)
    }
}

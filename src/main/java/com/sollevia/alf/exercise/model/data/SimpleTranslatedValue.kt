/*
 * Carries a single string value with its language and direction. Gson fills it from JSON, reading
 * the language from the key "lg". It is passed between Android components as a Parcelable, which
 * writes and reads the three strings in one fixed order.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SimpleTranslatedValue (
        @SerializedName("lg") var language: String,
        var direction: String,
        var value: String
): Parcelable {

    /**
     * Reads language, direction and value in the order writeToParcel writes them; a null string in
     * the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(direction)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTranslatedValue> = object : Parcelable.Creator<SimpleTranslatedValue> {
            override fun createFromParcel(parcel: Parcel): SimpleTranslatedValue = SimpleTranslatedValue(parcel)
            override fun newArray(size: Int): Array<SimpleTranslatedValue?> = arrayOfNulls(size)
        }
    }

}

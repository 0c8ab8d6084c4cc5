/*
 * Models one homework series with a translated title and optional begin and end timestamps, mapped
 * from JSON through the Gson names and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order, so the two must change together. CREATOR is exposed as a static field, which is
 * where Android looks up the creator.
 */
package com.sollevia.alf.classes.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

data class Homework(var title: TranslatedText?
                    , @SerializedName("id") var seriesId: String?
                    , @SerializedName("homework_begin_date") var beginTimestamp: Long?
                    , @SerializedName("homework_end_date") var endTimestamp: Long?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = value follows
        val title = title
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        // writeString accepts null itself, so this field needs no presence flag.
        dest.writeString(seriesId)
        val beginTimestamp = beginTimestamp
        if (beginTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(beginTimestamp)
        }
        val endTimestamp = endTimestamp
        if (endTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTimestamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Homework> {
        override fun createFromParcel(parcel: Parcel): Homework {
            // Reads each flag and value in write order, so a homework with a null title, id s1,
            // begin 100 and a null end is read from 0, s1, 1, 100L, 0.
            return Homework(if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<Homework?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Homework> = Creator()
    }
}

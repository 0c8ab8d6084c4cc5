/*
 * Models a class group with a code, a name and its homework list, which comes from the JSON key
 * series, and lets the group travel as a Parcelable. writeToParcel and the nested Creator share
 * one field order: code, name, list flag, size, then each Homework in its own parcel format.
 */
package com.sollevia.alf.classes.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkGroup(var code: String?
                     , var name: String?
                     , @SerializedName("series") var homework: List<Homework>?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // Presence flag for the list (0 = null), then its size and items
        val homework = homework
        if (homework == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homework.size)
            for (hw in homework) {
                hw.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkGroup> {
        override fun createFromParcel(parcel: Parcel): WorkGroup {
            return WorkGroup(parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Homework.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<WorkGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkGroup> = Creator()
    }
}

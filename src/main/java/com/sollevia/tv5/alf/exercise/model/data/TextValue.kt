/*
 * Holds a typed text fragment with optional style names and a url, and flattens it to and from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the same four fields in
 * the same order: type, value, style, then url.
 */
package com.sollevia.tv5.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable

class TextValue(

        var type: String?,

        var value: String?,

        var style: List<String>?

) : Parcelable {

    /** Address of an image or audio item (flashcard definitions). */
    var url: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeStringList(style)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<TextValue> {
        override fun createFromParcel(source: Parcel): TextValue {
            // url is not a constructor parameter, so it is read last inside apply, which matches
            // its position after style in writeToParcel.
            return TextValue(source.readString(), source.readString(),
                    source.createStringArrayList()).apply { url = source.readString() }
        }

        override fun newArray(size: Int): Array<TextValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TextValue> = Creator()
    }

}

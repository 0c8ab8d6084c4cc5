/*
 * Holds one translation: a language code that Gson maps from the JSON key lg, a direction string,
 * and a list of text values, all parcelable. The parcel carries the two strings first, then the
 * list as a presence flag, a size and a per-element flag, which is the same layout TranslatedText
 * uses. Creator must read the fields in that order.
 */
package com.sollevia.tv5.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TranslatedTextValue(

        @SerializedName("lg")
        var language: String?,

        var direction: String?,

        var value: List<TextValue?>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(direction)
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value!!.size)
            for (textValue in value!!) {
                if (textValue != null) {
                    dest.writeInt(1)
                    textValue.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TranslatedTextValue> {
        override fun createFromParcel(source: Parcel): TranslatedTextValue {
            val language = source.readString()
            val direction = source.readString()
            var value: MutableList<TextValue?>? = null
            // For a list [x, null], the stream holds 1, 2, 1, x's four fields, then 0, and this
            // loop rebuilds both entries with the null kept in place.
            if (source.readInt() != 0) {
                val size = source.readInt()
                value = ArrayList(size)
                var i = size
                while (i != 0) {
                    var textValue: TextValue? = null
                    if (source.readInt() != 0) {
                        textValue = TextValue.CREATOR.createFromParcel(source)
                    }
                    value.add(textValue)
                    --i
                }
            }
            return TranslatedTextValue(language, direction, value)
        }

        override fun newArray(size: Int): Array<TranslatedTextValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedTextValue> = Creator()
    }

}

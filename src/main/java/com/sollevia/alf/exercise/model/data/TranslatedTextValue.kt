/*
 * Holds one language's translation, made of a language code, a direction string and a list of
 * TextValue pieces. It is carried through a Parcel with the same null-flag layout TranslatedText
 * uses for its lists.
 */
package com.sollevia.alf.exercise.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.tv5.alf.exercise.model.data.TextValue

class TranslatedTextValue
(
    @field:SerializedName("lg")
    var language: String?,
    var direction: String?,
    var value: List<TextValue?>?) : Parcelable
{

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(language)
            writeString(direction)
            // After the two strings come a presence int, the count, and per element 0 for null or
            // 1 plus its data.
            if (value == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(value!!.size)
                value!!.forEach {
                    if (it == null) writeInt(0)
                    else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<TranslatedTextValue> {
        override fun createFromParcel(parcel: Parcel): TranslatedTextValue {
            // Reads language, direction, then the list, matching writeToParcel's order; readString
            // restores null strings written by writeString.
            return TranslatedTextValue(
                language = parcel.readString(),
                direction = parcel.readString(),
                value = if (parcel.readInt() == 0) null
                else parcel.readInt().let { count ->
                    ArrayList<TextValue?>(count).apply {
                        for (i in 0 until count) {
                            add(
                                if (parcel.readInt() == 0) null
                                else TextValue.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                })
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

/*
 * Parcelable vocabulary box carrying an id, three TranslatedText fields and a duration, all
 * nullable. writeToParcel handles the fields in the fixed order id, title, description,
 * longDescription, duration, emitting an int flag and then the value when present. CREATOR reads
 * them back in exactly that order, so the two must change together.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

/**
 * Gson fills longDescription from the JSON key long_description, while the other fields use their
 * own names.
 */
class Box(var id: Int? = null,
          title: TranslatedText? = null,
          description: TranslatedText? = null,
          @SerializedName("long_description")
          var longDescription: TranslatedText? = null,
          duration: Int? = null) : Parcelable {
    var duration: Int? = duration

    var title: TranslatedText? = title

    var description: TranslatedText? = description

    override fun describeContents() = 0

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val boxId = id
        if (boxId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(boxId)
        }
        val boxTitle = title
        if (boxTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            boxTitle.writeToParcel(dest, flags)
        }
        val boxDescription = description
        if (boxDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            boxDescription.writeToParcel(dest, flags)
        }
        val boxLongDescription = longDescription
        if (boxLongDescription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            boxLongDescription.writeToParcel(dest, flags)
        }
        val boxDuration = duration
        if (boxDuration == null) {
            dest.writeInt(0)
            // Returning early works only because duration is the last field, so any field added
            // after it would be skipped when duration is null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(boxDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Box> = object : Parcelable.Creator<Box> {
            override fun createFromParcel(source: Parcel): Box =
                    Box(
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(source),
                            if (source.readInt() != 0) source.readInt() else null
                    )

            override fun newArray(size: Int): Array<Box?> = arrayOfNulls(size)
        }
    }
}

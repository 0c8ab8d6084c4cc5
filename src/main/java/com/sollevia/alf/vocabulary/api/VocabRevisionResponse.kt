/*
 * Holds a revision payload of optional boxes and optional help and carries it across a Parcel. The
 * private constructor must read fields in exactly the order writeToParcel writes them, or every
 * later value is misread.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

class VocabRevisionResponse(
    var boxes: List<Box>? = null,
    var help: Help? = null
) : Parcelable {
    /**
     * Each nullable field starts with a 0/1 presence flag, and the box list adds its size after
     * that flag. A null list therefore costs one int, and an empty list costs two (1, then 0).
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Box.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) Help.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable property is copied to a local so the compiler can smart-cast it to non-null.
        val boxes = boxes
        if (boxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxes.size)
            for (box in boxes) {
                box.writeToParcel(parcel, flags)
            }
        }
        val help = help
        if (help == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            help.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VocabRevisionResponse> {
        override fun createFromParcel(parcel: Parcel): VocabRevisionResponse {
            return VocabRevisionResponse(parcel)
        }

        override fun newArray(size: Int): Array<VocabRevisionResponse?> {
            return arrayOfNulls(size)
        }
    }

}

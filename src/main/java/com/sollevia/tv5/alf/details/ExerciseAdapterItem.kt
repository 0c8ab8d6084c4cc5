/*
 * Pairs an exercise item with an id, a display name and an optional pass result, and lets the
 * whole bundle travel through an Android Parcel. The secondary constructor reads fields back in
 * the same order writeToParcel writes them, and CREATOR sends unparcelling to that constructor.
 */
package com.sollevia.tv5.alf.details

import android.os.Parcel
import android.os.Parcelable

import com.sollevia.alf.series.model.ExerciseItem

data class ExerciseAdapterItem(val id: String,
                               val name: String,
                               val exerciseItem: ExerciseItem,
                               val passed: Boolean? = null) : Parcelable {
    /**
     * The reads here must mirror writeToParcel field for field, or every later value is shifted.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readParcelable<ExerciseItem>(ExerciseAdapterItem::class.java.
                    classLoader)!!,
            if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeParcelable(exerciseItem, flags)
        // passed takes one int when null (0) or two ints when set (1, then 1 for true or 0 for
        // false).
        when (passed) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt((if (passed) 1 else 0))
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseAdapterItem> = object : Parcelable.Creator<ExerciseAdapterItem> {
            override fun createFromParcel(source: Parcel): ExerciseAdapterItem = ExerciseAdapterItem(source)
            override fun newArray(size: Int): Array<ExerciseAdapterItem?> = arrayOfNulls(size)
        }
    }
}

/*
 * Passes an exercise's id and skill lists between components as a Parcelable. The skills are
 * written as a flag (0 for null, 1 otherwise), then their count, then each SkilList as a typed
 * list of Skill. The parcel constructor reads this same sequence back.
 */
package com.sollevia.alf.series.model

import android.os.Parcel
import android.os.Parcelable
import com.sollevia.alf.exercise.model.data.SkilList
import com.sollevia.alf.exercise.model.data.Skill

/**
 * One exercise of a series as the series lists it: its id and the skills it trains.
 */
class ExerciseItem() : Parcelable {
    var id: String? = null
    var skills: List<SkilList>? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // An empty list is written with flag 1 and count 0, so it comes back empty rather than
        // null. A typed list read back as null becomes an empty SkilList.
        skills = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            SkilList().apply { addAll(parcel.createTypedArrayList(Skill.CREATOR) ?: emptyList()) }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val skills = skills
        if (skills == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skills.size)
            skills.forEach { dest.writeTypedList(it) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseItem> = object : Parcelable.Creator<ExerciseItem> {
            override fun createFromParcel(source: Parcel) = ExerciseItem(source)
            override fun newArray(size: Int): Array<ExerciseItem?> = arrayOfNulls(size)
        }
    }
}

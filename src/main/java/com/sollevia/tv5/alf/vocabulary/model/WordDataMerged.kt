/*
 * A vocabulary word merged with its learner progress, made Parcelable so it can pass between
 * Android components.
 */
package com.sollevia.tv5.alf.vocabulary.model

import android.os.Parcel
import android.os.Parcelable
import com.sollevia.alf.vocabulary.api.VocabWordItem
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState

class WordDataMerged(val word: VocabWordItem,
                     var state: WordState,
                     var lastLevel: LeitnerLevel,
                     var lastSeen: Long,
                     var justAdded: Boolean) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the exact order createFromParcel reads them; changing one without the
     * other corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(word, flags)
            // Enums travel by name and are restored with valueOf, so renaming a constant makes
            // older parcels throw on read.
            writeString(state.name)
            writeString(lastLevel.name)
            writeLong(lastSeen)
            // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (justAdded) 1 else 0)
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<WordDataMerged> {
        override fun createFromParcel(source: Parcel) = WordDataMerged(
                word = source.readParcelable<VocabWordItem>(WordDataMerged::class.java.classLoader),
                state = WordState.valueOf(source.readString()),
                lastLevel = LeitnerLevel.valueOf(source.readString()),
                lastSeen = source.readLong(),
                justAdded = source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<WordDataMerged?>(size)
    }

}

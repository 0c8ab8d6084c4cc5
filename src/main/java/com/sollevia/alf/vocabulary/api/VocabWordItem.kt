/*
 * Represents one vocabulary word with its translated title, word type, context and definition, two
 * audio strings and a mastered flag, as parsed from JSON and passed through a Parcel. The writer
 * and the private constructor walk the fields in declaration order. Each TranslatedText gets a 0/1
 * flag before its body, strings rely on writeString to carry null, and the mastered flag ends the
 * record.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

class VocabWordItem(
    var id: String? = null,
    var title: TranslatedText? = null,
    @SerializedName("word_type")
    var wordType: TranslatedText? = null,
    var context: TranslatedText? = null,
    var definition: TranslatedText? = null,
    var audio: String? = null,
    @SerializedName("audio_contexte")
    var audioContext: String? = null,
    var isMastered: Boolean = false
) : Parcelable {

    /**
     * Four translated fields in a row each consume a flag and then an optional body. Skipping or
     * adding one flag misaligns every field after it, including both audio strings.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) TranslatedText.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * Each local copy below lets the compiler smart-cast a mutable property before writing it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val title = title
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        val wordType = wordType
        if (wordType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wordType.writeToParcel(parcel, flags)
        }
        val context = context
        if (context == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            context.writeToParcel(parcel, flags)
        }
        val definition = definition
        if (definition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            definition.writeToParcel(parcel, flags)
        }
        parcel.writeString(audio)
        parcel.writeString(audioContext)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isMastered) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VocabWordItem> {
        override fun createFromParcel(parcel: Parcel): VocabWordItem {
            return VocabWordItem(parcel)
        }

        override fun newArray(size: Int): Array<VocabWordItem?> {
            return arrayOfNulls(size)
        }
    }
}

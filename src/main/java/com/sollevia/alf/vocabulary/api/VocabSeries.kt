/*
 * Describes one vocabulary series (title, layers, image, difficulty, help, declared word count and
 * its words) and flattens it into a Parcel. writeToParcel emits fields in declaration order, and
 * the private constructor reads them back in the same order. A 0/1 flag comes before each nullable
 * object or number, and a size comes before each list. Reordering either side shifts every later
 * read.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText

class VocabSeries(
    var id: String? = null,
    var title: TranslatedText? = null,
    var layers: List<VocabLayer> = emptyList(),
    var image: String? = null,
    var difficulty: TranslatedText? = null,
    var help: VocabHelpItem? = null,
    @SerializedName("word_count")
    var wordsCount: Int? = null,
    var words: List<VocabWordItem> = emptyList()
) : Parcelable {

    /**
     * True when no word is unmastered, so an empty words list also gives true. For example, three
     * words with one isMastered false give false.
     */
    val allMastered: Boolean
        get() = words.none { !it.isMastered }

    /**
     * The lists are non-null, so they carry only a size with no presence flag. The id and image
     * use readString, which keeps null without a separate flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { VocabLayer.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VocabHelpItem.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        List(parcel.readInt()) { VocabWordItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        val title = title
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        parcel.writeInt(layers.size)
        for (layer in layers) {
            layer.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        val difficulty = difficulty
        if (difficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            difficulty.writeToParcel(parcel, flags)
        }
        val help = help
        if (help == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            help.writeToParcel(parcel, flags)
        }
        // wordsCount is a nullable Int held apart from words and never derived from it here. When
        // set, a flag of 1 comes before the value; when null, only 0 is written.
        val wordsCount = wordsCount
        if (wordsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wordsCount)
        }
        parcel.writeInt(words.size)
        for (word in words) {
            word.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VocabSeries> {
        override fun createFromParcel(parcel: Parcel): VocabSeries {
            return VocabSeries(parcel)
        }

        override fun newArray(size: Int): Array<VocabSeries?> {
            return arrayOfNulls(size)
        }
    }
}

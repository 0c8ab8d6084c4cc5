/*
 * Parcelable layer model holding only an optional TranslatedText title, parcelled as a presence
 * flag and then, when present, the title's own data. CREATOR rebuilds it by reading in the same
 * order.
 */
package com.sollevia.alf.vocabulary.api

import android.os.Parcel
import android.os.Parcelable

import com.sollevia.alf.exercise.model.data.TranslatedText

class VocabLayer(title: TranslatedText? = null
) : Parcelable {
    var title: TranslatedText? = title

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val layerTitle = title
        // A null title is encoded as a single 0 int, which createFromParcel maps back to a null
        // title without reading further.
        if (layerTitle == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        layerTitle.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabLayer> = object : Parcelable.Creator<VocabLayer> {
            override fun createFromParcel(source: Parcel): VocabLayer =
                    VocabLayer(
                            if (source.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<VocabLayer?> = arrayOfNulls(size)
        }
    }
}

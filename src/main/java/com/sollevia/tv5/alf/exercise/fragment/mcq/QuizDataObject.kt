/*
 * Carries one quiz's setup between screens as a hand-written Parcelable, so writeToParcel and
 * CREATOR must handle the fields in exactly the same order. Nullable Parcelable fields go through
 * writeParcelable and are read back with this class's loader.
 */
package com.sollevia.tv5.alf.exercise.fragment.mcq

import android.os.Parcel
import android.os.Parcelable
import com.sollevia.alf.enums.QuizType
import com.sollevia.alf.exercise.model.data.TranslatedText

class QuizDataObject(
    var title: TranslatedText? = null,
    val seriesId: String? = null,
    val words: List<String>,
    val isRevision: Boolean = false,
    val vocabSeriesId: String? = null,
    val difficulty: TranslatedText? = null,
    val hubName: TranslatedText? = null,
    val quizType: QuizType? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(title, flags)
        out.writeString(seriesId)
        out.writeStringList(words)
        // isRevision travels as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isRevision) 1 else 0)
        out.writeString(vocabSeriesId)
        out.writeParcelable(difficulty, flags)
        out.writeParcelable(hubName, flags)
        // A flag int precedes the enum name so that null survives the round trip; on read, valueOf
        // throws if the name matches no QuizType constant.
        if (quizType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(quizType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuizDataObject> {
        /**
         * words is never null when written, so the !! on createStringArrayList holds for parcels
         * written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = QuizDataObject(
            parcel.readParcelable(QuizDataObject::class.java.classLoader),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(QuizDataObject::class.java.classLoader),
            parcel.readParcelable(QuizDataObject::class.java.classLoader),
            if (parcel.readInt() == 0) null else QuizType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<QuizDataObject?> =
            arrayOfNulls(size)
    }
}

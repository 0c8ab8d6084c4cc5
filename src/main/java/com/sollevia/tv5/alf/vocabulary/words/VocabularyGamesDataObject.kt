/*
 * Carries a vocabulary series' title, words, difficulty, hub name, help and flashcard training id
 * across Android Parcels. The fromVocabSeries factory builds an instance from a VocabSeries. The
 * private Parcel constructor reads the fields back in exactly the order writeToParcel writes them,
 * so any field added or reordered must be changed in both places. Words are stored as a count
 * followed by that many parcelables.
 */
package com.sollevia.tv5.alf.vocabulary.words

import android.os.Parcel
import android.os.Parcelable

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.api.VocabHelpItem
import com.sollevia.alf.vocabulary.api.VocabSeries
import com.sollevia.alf.vocabulary.api.VocabWord
import com.sollevia.core.enums.SeriesType
import com.sollevia.tv5.alf.vocabulary.model.FlashcardTrainingIdentifier

/**
 * Only title, words and flashcardTrainingId have no default. seriesId is never set by
 * fromVocabSeries and so stays null there.
 */
class VocabularyGamesDataObject(
    val title: TranslatedText?,
    val seriesId: String? = null,
    var words: List<VocabWord>,
    val vocabSeriesId: String? = null,
    var difficulty: TranslatedText? = null,
    var hubName: TranslatedText? = null,
    val help: VocabHelpItem? = null,
    val flashcardTrainingId: String
) : Parcelable {

    /**
     * The read order mirrors writeToParcel. The words list reads an int n and then n parcelables,
     * and its !! throws if any entry reads back null. The last !! throws if flashcardTrainingId
     * reads back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(VocabularyGamesDataObject::class.java.classLoader),
        parcel.readString(),
        mutableListOf<VocabWord>().apply { repeat(parcel.readInt()) { add(parcel.readParcelable(VocabularyGamesDataObject::class.java.classLoader)!!) } },
        parcel.readString(),
        parcel.readParcelable(VocabularyGamesDataObject::class.java.classLoader),
        parcel.readParcelable(VocabularyGamesDataObject::class.java.classLoader),
        parcel.readParcelable(VocabularyGamesDataObject::class.java.classLoader),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeString(seriesId)
        // The size goes first so the reader knows how many entries follow. For example, three
        // words are written as the int 3 followed by three parcelables.
        parcel.writeInt(words.size)
        words.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(vocabSeriesId)
        parcel.writeParcelable(difficulty, flags)
        parcel.writeParcelable(hubName, flags)
        parcel.writeParcelable(help, flags)
        parcel.writeString(flashcardTrainingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Each series word is rebuilt as a new VocabWord with only its id and title. hubName is
         * the first layer's title, or null when there are no layers. vocabSeries.id!! throws if
         * the series has no id. Null word ids are dropped from the training identifier, so words
         * with ids a, null, b contribute [a, b].
         */
        fun fromVocabSeries(vocabSeries: VocabSeries): VocabularyGamesDataObject {
            return VocabularyGamesDataObject(
                title = vocabSeries.title,
                words = vocabSeries.words.map { VocabWord(it.id, it.title) },
                vocabSeriesId = vocabSeries.id,
                difficulty = vocabSeries.difficulty,
                hubName = vocabSeries.layers.firstOrNull()?.title,
                help = vocabSeries.help,
                flashcardTrainingId = FlashcardTrainingIdentifier(vocabSeries.id!!,
                    SeriesType.VOCABULARY,
                    vocabSeries.words.map { it.id }.filterNotNull()).value
                )
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VocabularyGamesDataObject> {
            override fun createFromParcel(parcel: Parcel): VocabularyGamesDataObject {
                return VocabularyGamesDataObject(parcel)
            }

            override fun newArray(size: Int): Array<VocabularyGamesDataObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}

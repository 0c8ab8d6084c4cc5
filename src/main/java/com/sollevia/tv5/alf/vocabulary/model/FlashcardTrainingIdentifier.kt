/*
 * Identifies a flashcard training and round-trips it through a single delimited string: value
 * joins series id, series type value and word ids with "-", and fromValue splits such a string
 * back, returning null when the series id or a matching type is missing.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.core.enums.SeriesType

class FlashcardTrainingIdentifier(val seriesId: String,
                                  val seriesType: SeriesType,
                                  val wordsIds: List<String>) {

    /**
     * Revision trainings have no series, so the fixed id "REVISION" and the REVISION type fill
     * those fields.
     */
    constructor(wordsIds: List<String>) :
            this("REVISION", SeriesType.REVISION, wordsIds)

    companion object {

        private const val delimiter = "-"

        fun fromValue(value: String?): FlashcardTrainingIdentifier? {
            val fields = value?.split(delimiter) ?: return null
            val seriesId = fields.getOrNull(0) ?: return null
            // A type matches only when its value's toString equals the second field exactly; an
            // unknown field makes the whole parse return null.
            val seriesType = fields.getOrNull(1)?.let { seriesTypeValue ->
                SeriesType.values().firstOrNull { type -> type.value.toString() == seriesTypeValue }
            } ?: return null

            // Everything after the first two fields becomes the word id list, so "s1-T-w1-w2"
            // yields ids [w1, w2] when T matches a type.
            return FlashcardTrainingIdentifier(seriesId, seriesType, fields.drop(2))
        }
    }

    // Format: seriesId-seriesType-wordId1-wordId2-...
    val value get() =
            "$seriesId$delimiter${seriesType.value}$delimiter${wordsIds.joinToString(delimiter)}"
}

/*
 * Because mastered is transient, Java serialization and Gson's default settings skip it;
 * isMastered only reads it.
 */
package com.sollevia.alf.series.model.api

/**
 * A word of a vocabulary list, by id; mastered is not sent by the server but set from the user's
 * Leitner boxes.
 */
class WordReference {
    var id: String? = null
    @Transient
    var mastered: Boolean = false

    val isMastered: Boolean
        get() = mastered
}

/*
 * A vocabulary list shown as a ListItem, with localized texts, a word count, an image and
 * references to its words.
 */
package com.sollevia.alf.series.model.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.last_publications.model.ListItem

class VocabLayerItem : ListItem {
    override var id: String? = null
    override val type: String? = null

    var title: TranslatedText? = null
    var description: TranslatedText? = null
    var difficulty: TranslatedText? = null
    @SerializedName("word_count")
    var wordsCount: Int? = null
    var image: String? = null
    var words: List<WordReference> = emptyList()

    /**
     * True when every word is mastered; an empty words list also yields true, because all() on an
     * empty collection returns true.
     */
    val allMastered get() = words.all(WordReference::isMastered)
}

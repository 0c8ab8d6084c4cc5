/*
 * Derives a prefixed set id and the list of word ids from vocabulary game data.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.tv5.alf.vocabulary.words.VocabularyGamesDataObject

class VocabularySet(private val data: VocabularyGamesDataObject) {

    companion object {
        private const val vocabularyPrefix = "v"
        private const val seriesPrefix = "s"
    }

    /**
     * vocabSeriesId takes priority over seriesId; vocabSeriesId 7 gives "v7", only seriesId 7
     * gives "s7", and neither gives null.
     */
    val id: String? get() {
        if (data.vocabSeriesId != null)
            return "$vocabularyPrefix${data.vocabSeriesId}"
        if (data.seriesId != null)
            return "$seriesPrefix${data.seriesId}"
        return null
    }

    /**
     * A null word list gives an empty list, and words without an id are dropped.
     */
    val wordsIds: List<String> get() = data.words?.map { it.id }?.filterNotNull().orEmpty()

}

/*
 * Snapshot of a flashcard training session: position, the merged word stock, id sets per outcome,
 * checkpoint counters and the ordered ids to show, from which the display list is rebuilt.
 */
package com.sollevia.tv5.alf.vocabulary.model

import com.sollevia.alf.vocabulary.api.VocabWordItem

class FlashcardCache(val trainingId: String,
                     val currentPosition: Int,
                     val wordStock: List<WordDataMerged>,
                     val correctIds: Set<String>,
                     val incorrectIds: Set<String>,
                     val archivedIds: Set<String>,
                     val toRepeatIds: HashSet<String>,
                     val nextCheckpointNumber: Int,
                     val checkpointPeriod: Int,
                     val wordsToDisplay: List<String>,
                     val isPenaltyIteration: Boolean) {

    /**
     * Looks up each id of wordsToDisplay, in that order, among the stock's words and drops ids
     * with no match; with ids a,b,c in stock and wordsToDisplay [c,x,a], the result is [c,a].
     */
    fun getWordsForDisplay(): List<VocabWordItem> = wordStock.map { it.word }.let { words ->
        wordsToDisplay.map { index -> words.firstOrNull { it.id == index } }
    }
            .filterNotNull()

}

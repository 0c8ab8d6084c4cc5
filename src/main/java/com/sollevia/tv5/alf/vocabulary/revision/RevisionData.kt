/*
 * Holds one revision response together with the word list handed to the games and four word counts
 * ready for display.
 */
package com.sollevia.tv5.alf.vocabulary.revision

import com.sollevia.alf.vocabulary.api.VocabRevisionResponse
import com.sollevia.core.db.model.SavedLeitnerWord

class RevisionData(
    val revisionResponse: VocabRevisionResponse,
    val wordsForGame: List<SavedLeitnerWord>,
    val freshCount: Int,
    val masteredCount: Int,
    val inProgressCount: Int,
    val todayCount: Int
)

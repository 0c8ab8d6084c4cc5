/*
 * Plain holder for one vocabulary row: API id, translated title, Leitner level, last-seen value,
 * just-added flag and mutable word state.
 */
package com.sollevia.tv5.alf.vocabulary.words

import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.vocabulary.model.LeitnerLevel
import com.sollevia.tv5.alf.exercise.fragment.flashcards.enums.WordState

class WordsListAdapterItem(

    val apiId: String?,
    val title: TranslatedText?,
    val level: LeitnerLevel,
    val lastSeen: Long?,
    val justAdded: Boolean,
    var wordState: WordState,
)

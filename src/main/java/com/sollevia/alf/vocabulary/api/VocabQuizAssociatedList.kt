/*
 * Holds the list's id and translated title, both null until set from data.
 */
package com.sollevia.alf.vocabulary.api

import com.sollevia.alf.exercise.model.data.TranslatedText

/**
 * A vocabulary list that the quiz's word also belongs to.
 */
class VocabQuizAssociatedList {
    var id: String? = null
    var title: TranslatedText? = null
}

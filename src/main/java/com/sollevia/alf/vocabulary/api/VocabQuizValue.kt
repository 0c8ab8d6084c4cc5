/*
 * The text list starts empty rather than null, while the url may be null.
 */
package com.sollevia.alf.vocabulary.api

/**
 * The translation of one answer of a vocabulary quiz, with its link.
 */
class VocabQuizValue {
    var text: List<VocabQuizText> = listOf()
    var url: String? = null
}

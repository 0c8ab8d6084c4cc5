/*
 * Three nullable strings (kind, text and link), each null by default.
 */
package com.sollevia.alf.vocabulary.api

/**
 * One piece of an answer of a vocabulary quiz: its kind (text, link...), its text and its link.
 */
class VocabQuizText {
    var type: String? = null
    var value: String? = null
    var url: String? = null
}

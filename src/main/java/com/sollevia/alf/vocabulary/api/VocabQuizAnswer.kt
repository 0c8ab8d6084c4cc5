/*
 * Gson-mapped answer option: a type string plus its list of text fragments.
 */
package com.sollevia.alf.vocabulary.api

class VocabQuizAnswer {
    var type: String? = null
    var text: List<VocabQuizText> = listOf()
}

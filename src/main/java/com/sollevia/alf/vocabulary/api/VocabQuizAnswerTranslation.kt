/*
 * Gson-mapped answer translation tagged with a direction and language code lg, holding value
 * entries.
 */
package com.sollevia.alf.vocabulary.api

class VocabQuizAnswerTranslation {
    var direction: String? = null
    var lg: String? = null
    var value: List<VocabQuizValue> = listOf()
}

/*
 * Top-level quiz payload: HTML instruction text from instruction_text, a type string and the quiz
 * items, which default to empty.
 */
package com.sollevia.alf.vocabulary.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.HtmlTranslatedText

class VocabQuizResponse {
    @SerializedName("instruction_text")
    var instructionText: HtmlTranslatedText? = null
    var type: String? = null
    var items: List<VocabQuiz> = listOf()
}

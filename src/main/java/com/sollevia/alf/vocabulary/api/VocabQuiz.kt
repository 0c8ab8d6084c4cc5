/*
 * Gson-mapped quiz entry combining the target word, its context, definition and optional timecode
 * with the question parts, candidate answers, per-language answer translations and associated
 * lists. Snake_case keys are mapped by @SerializedName, and the list fields default to empty lists
 * when their key is absent from the JSON.
 */
package com.sollevia.alf.vocabulary.api

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.data.TranslatedText
import com.sollevia.alf.exercise.model.data.TranslatedValueWrappedObjectList
import com.sollevia.alf.exercise.model.data.ValueWrappedObjectList

class VocabQuiz {
    var context: TranslatedText? = null
    var definition: ValueWrappedObjectList? = null
    var id: String? = null
    @SerializedName("question_translations")
    var questionTranslations: List<TranslatedValueWrappedObjectList>? = null
    var timecode: String? = null
    var word: VocabWordItem? = null
    var question: List<Any> = listOf()
    var response: List<VocabQuizAnswer> = listOf()
    @SerializedName("response_translations")
    var responseTranslation: List<VocabQuizAnswerTranslation> = listOf()
    @SerializedName("associated_lists")
    var associatedLists: List<VocabQuizAssociatedList> = listOf()
}

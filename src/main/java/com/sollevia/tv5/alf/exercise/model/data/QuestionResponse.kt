/*
 * Gson fills the four raw lists from the JSON, with two of the names mapped from snake_case by
 * SerializedName. The parsed lists hold ExerciseObject values built from the raw ones.
 */
package com.sollevia.tv5.alf.exercise.model.data

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.`object`.ExerciseObject

/**
 * One question and its answers as the server sends them (untyped text objects), plus the parsed
 * forms ObjectParser fills in. Used as a map key by identity.
 */
class QuestionResponse {
    var question: List<Any>? = null

    @SerializedName("question_translations")
    var questionTranslations: List<Any>? = null

    var response: List<Any>? = null

    @SerializedName("response_translations")
    var responseTranslations: List<Any>? = null

    var questionParsed: List<ExerciseObject>? = null
    var parsedResponse: List<ExerciseObject>? = null
}

/*
 * Works like QuestionResponse, but responses are nested: response[i] holds one item's raw objects
 * and parsedResponse[i] its parsed form, so three items give three inner lists.
 */
package com.sollevia.tv5.alf.exercise.model.data

import com.google.gson.annotations.SerializedName
import com.sollevia.alf.exercise.model.`object`.ExerciseObject

/**
 * A category (question) and the items that belong to it; each response item has its own list of
 * translations at the same index.
 */
class QuestionResponseExercise3 {
    var question: List<Any>? = null

    @SerializedName("question_translations")
    var questionTranslations: List<Any>? = null

    var response: List<List<Any>>? = null

    @SerializedName("response_translations")
    var responseTranslations: List<List<Any>?>? = null

    var questionParsed: List<ExerciseObject>? = null
    var parsedResponse: List<List<ExerciseObject>>? = null
}

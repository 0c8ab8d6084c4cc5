/*
 * Gson maps the questions_responses key onto a nullable list of QuestionResponse.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.google.gson.annotations.SerializedName
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponse

class Exercise4Content {
    @SerializedName("questions_responses")
    var questionResponses: List<QuestionResponse>? = null
}

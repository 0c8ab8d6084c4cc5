/*
 * Root object into which Gson maps "questions_responses"; both the list and its entries may be
 * null.
 */
package com.sollevia.tv5.alf.exercise.model.data

import com.google.gson.annotations.SerializedName

class QuestionResponsesContent {
    @SerializedName("questions_responses")
    var questionResponses: List<QuestionResponse?>? = null
}

/*
 * Wraps a question's training responses, which Gson reads from the "questions_responses" key.
 */
package com.sollevia.alf.tcf.model

import com.google.gson.annotations.SerializedName

class Content {
    @SerializedName("questions_responses")
    val questions = TrainingQuestionResponse()
}

/*
 * Persisted answer to one test question, whose full response is stored as JSON text and turned
 * back into a TrainingQuestionResponse on demand.
 */
package com.sollevia.core.db.model

import com.google.gson.Gson
import com.j256.ormlite.field.DatabaseField
import com.sollevia.alf.tcf.model.TrainingQuestionResponse

class SavedAnswer {

    @DatabaseField(id = true, index = true) val id: Int? = null //internal key

    @DatabaseField var api_id: String? = null // id on the API side

    @DatabaseField(index = true) var test_id: Int? = null
    @DatabaseField var selected_answer: Int? = null
    @DatabaseField var question_pos: Int? = null
    @DatabaseField var media_url: String? = null
    @DatabaseField var answer_data: String? = null
    /**
     * Has no DatabaseField annotation, so this flag is not stored and is false on each freshly
     * loaded object.
     */
    var isCorrectAnswer: Boolean = false

    fun getAnswerData(gson: Gson): TrainingQuestionResponse {
        return gson.fromJson(answer_data, TrainingQuestionResponse::class.java)
    }
}

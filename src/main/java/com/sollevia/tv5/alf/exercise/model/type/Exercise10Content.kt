/*
 * Gson maps the JSON keys grid_help and questions_responses onto these differently named
 * properties.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.google.gson.annotations.SerializedName

class Exercise10Content {
    @SerializedName("grid_help")
    var gridSize: GridSize? = null
    @SerializedName("questions_responses")
    var questionResponse: List<Exercise10QuestionResponse>? = null
}

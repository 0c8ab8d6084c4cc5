/*
 * Gson maps grid_help onto gridSize and questions_responses onto a map keyed by string, while grid
 * stays a plain list of strings.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.google.gson.annotations.SerializedName

class Exercise15Content {
  @SerializedName("grid_help")
  var gridSize: GridSize? = null
  var grid: List<String>? = null

  @SerializedName("questions_responses")
  var questionResponses: Map<String, Exercise15QuestionResponse>? = null
}

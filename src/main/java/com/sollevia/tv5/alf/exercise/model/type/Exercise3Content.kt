/*
 * Gson fills questionResponses from the questions_responses JSON key, and the field stays null if
 * the key is absent.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.google.gson.annotations.SerializedName
import com.sollevia.tv5.alf.exercise.model.data.QuestionResponseExercise3

class Exercise3Content {
  @SerializedName("questions_responses")
  var questionResponses: List<QuestionResponseExercise3>? = null
}

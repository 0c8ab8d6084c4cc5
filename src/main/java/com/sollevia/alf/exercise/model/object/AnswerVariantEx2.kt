/*
 * Holds one answer choice with its correct and incorrect values, plus mutable state for
 * validation, selection and merged options.
 */
package com.sollevia.alf.exercise.model.`object`

data class AnswerVariantEx2(var correct: String,
                       val incorrect: List<String>,
                       override val styles: List<String>,
                       val id: Int) : ExerciseObject(), StyledObject {
  /**
   * These body fields sit outside data-class equals and hashCode, so changing them never alters
   * equality.
   */
  var isValidated: Boolean = false
  var isCorrect: Boolean = false
  var isShowingCorrectAnswer: Boolean = false
  var selectedValue: String = ""
  var mergedOptions: List<String> = listOf()
}

/*
 * Mutable holder for a question, its responses and the selected answer, all null until assigned.
 */
package com.sollevia.alf.tcf.model

class TrainingQuestionResponse {
    var question: QuestionInfo? = null
    var response: List<Response>? = null
    var selectedAnswer: Int? = null
}

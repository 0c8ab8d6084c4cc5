/*
 * Top-level list of questions, which can be reassigned after creation.
 */
package com.sollevia.alf.tcf.model

data class TcfQuestionsResponse(
    var questions: List<Question>
)

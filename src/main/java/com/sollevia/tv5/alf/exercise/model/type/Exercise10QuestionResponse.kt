/*
 * Question and translations stay untyped lists, while response is typed.
 */
package com.sollevia.tv5.alf.exercise.model.type

class Exercise10QuestionResponse {
    var question: List<Any>? = null
    var question_translations: List<Any>? = null
    var response: Exercise10Response? = null
}

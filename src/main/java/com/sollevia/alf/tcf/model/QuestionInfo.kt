/*
 * Mutable holder for a question's skill, instruction and text, each null until set.
 */
package com.sollevia.alf.tcf.model

class QuestionInfo {
    var skill: List<TextObject>? = null
    var instruction: List<TextObject>? = null
    var text: List<TextObject>? = null
}

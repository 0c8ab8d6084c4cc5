/*
 * Holds the answer's type string and its text pieces; both are null by default.
 */
package com.sollevia.alf.tcf.model

import com.sollevia.tv5.alf.exercise.model.data.TextValue

/**
 * One answer of a TCF question: its text and whether it is the "correct" or an "incorrect" one.
 */
class Response {
    var type: String? = null
    var text: List<TextValue>? = null
}

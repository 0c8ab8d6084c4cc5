/*
 * Mutable holder for a nullable list of TextValue, null until assigned.
 */
package com.sollevia.alf.exercise.model.data

import com.sollevia.tv5.alf.exercise.model.data.TextValue

class TextValueListWrapper {

    var value: List<TextValue>? = null

}

package com.sollevia.alf.exercise.model.data

/**
 * Holder for a list of TextValue; value stays null when nothing is set.
 */
class TextValueListWrapper {

    var value: List<TextValue>? = null

}

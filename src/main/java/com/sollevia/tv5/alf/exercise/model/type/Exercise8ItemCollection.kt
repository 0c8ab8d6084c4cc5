/*
 * Groups several items of the same interface into one item, so a group can be nested inside
 * another. Its four flags start false and are only set from outside.
 */
package com.sollevia.tv5.alf.exercise.model.type

/**
 * Neighbouring sentences already in their correct order, moved as one block.
 */
class Exercise8ItemCollection(val sentences: MutableList<Exercise8ItemInterface>) : Exercise8ItemInterface {
    override var isFirst: Boolean = false
    override var isInCorrectPosition: Boolean = false
    override var isLast: Boolean = false
    override var isChecked: Boolean = false
}

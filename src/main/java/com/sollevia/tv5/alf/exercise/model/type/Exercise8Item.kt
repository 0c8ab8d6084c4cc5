/*
 * Pairs one sentence's objects with mutable display flags that all start false; the four
 * overridden flags come from Exercise8ItemInterface.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

/**
 * One sentence to reorder; isMerged marks a sentence shown inside a merged block.
 */
class Exercise8Item(val sentence: List<ExerciseObject>) : Exercise8ItemInterface {
    override var isFirst: Boolean = false
    override var isInCorrectPosition: Boolean = false
    override var isLast: Boolean = false
    override var isChecked: Boolean = false
    /**
     * Not part of Exercise8ItemInterface, so only code holding an Exercise8Item can read or set
     * it.
     */
    var isMerged: Boolean = false
}

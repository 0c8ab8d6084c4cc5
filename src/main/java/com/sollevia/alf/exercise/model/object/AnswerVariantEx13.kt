/*
 * Styled text answer variant with a random default id, an index list, and selection and position
 * flags that set its shift button count.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class AnswerVariantEx13(
    override var text: String,
    override val styles: List<String>,
    var id: Int = Random().nextInt(),
    var indexList: ArrayList<Int> = arrayListOf(),
    var isSelected: Boolean = false,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
) : ExerciseObject(), StyledTextualObject {

    /**
     * The getter ignores the stored value: a selected item counts one per side that is not an
     * edge, e.g. first but not last gives 1, a middle item gives 2, and an unselected item gives
     * 0.
     */
    var shiftButtonsCount: Int = 0
        get() {
            if (isSelected) {
                return when {
                    isFirst && isLast -> 0
                    isFirst || isLast -> 1
                    else -> 2
                }
            }
            return 0
        }
}

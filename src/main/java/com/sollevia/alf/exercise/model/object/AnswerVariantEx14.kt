/*
 * Answer variant with a caption position and flags for paired, correct, incorrect and
 * just-unpaired states; the id defaults to a random integer and takes part in data-class equality.
 */
package com.sollevia.alf.exercise.model.`object`

import com.sollevia.alf.exercise.model.type.CaptionPosition

import java.util.Random

data class AnswerVariantEx14(
    var text: String,
    val captionPosition: CaptionPosition,
    var isPaired: Boolean = false,
    var isCorrect: Boolean = false,
    var isIncorrect: Boolean = false,
    var isJustUnpaired: Boolean = false,
    val id: Int = Random().nextInt()
) : ExerciseObject()

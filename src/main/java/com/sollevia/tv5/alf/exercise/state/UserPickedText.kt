package com.sollevia.tv5.alf.exercise.state

import com.sollevia.tv5.alf.exercise.model.type.Position

/**
 * A word picked in exercise 15's grid: its first and last letters, the answer position and
 * direction they give, and the letters read between them.
 */
data class UserPickedText(
    val start: Position?,
    val end: Position?,
    val position: Int?,
    val direction: Int?,
    val text: String?
)

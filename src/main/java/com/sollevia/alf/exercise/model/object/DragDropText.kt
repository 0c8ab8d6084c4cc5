/*
 * Drag-and-drop text item holding style names, the text the user has placed and a flag for its box
 * item, with equals and hashCode written by hand.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class DragDropText(var text: String,
                        override val styles: List<String>,
                        val id: Int = Random().nextInt(),
                        var userText: String = "",
                        var isBoxItemDisabled: Boolean = false) : ExerciseObject(), StyledObject {
  // Only the text counts for equality, with line separators treated as spaces.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other yields a null class here, so it is rejected too.
    if (javaClass != other?.javaClass) return false

    other as DragDropText
    // Only the platform separator is swapped: where it is "\r\n", a bare "\n" stays, so "a\nb" and
    // "a b" differ.
    return text.replace(System.lineSeparator(), " ") == other.text.replace(System.lineSeparator(), " ")
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    result = 31 * result + styles.hashCode()
    result = 31 * result + id
    result = 31 * result + userText.hashCode()
    result = 31 * result + isBoxItemDisabled.hashCode()
    return result
  }
}

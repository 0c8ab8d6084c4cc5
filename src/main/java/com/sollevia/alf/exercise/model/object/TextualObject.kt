/*
 * Minimal contract for exercise objects that expose a single text string.
 */
package com.sollevia.alf.exercise.model.`object`

interface TextualObject {
    val text: String
}

/*
 * Exposes a read-only list of style strings for an exercise object.
 */
package com.sollevia.alf.exercise.model.`object`

interface StyledObject {
    val styles: List<String>
}

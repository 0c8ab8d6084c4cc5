/*
 * Holds a sentence as nullable nested lists of untyped parts.
 */
package com.sollevia.tv5.alf.exercise.model.type

class Sentence {
	var parts: List<List<Any>>? = null
}

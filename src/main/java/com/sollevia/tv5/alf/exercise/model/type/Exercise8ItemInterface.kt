/*
 * Declares four mutable flags for each Exercise8 item: first, last, in correct position, and
 * checked.
 */
package com.sollevia.tv5.alf.exercise.model.type

interface Exercise8ItemInterface {

	var isFirst: Boolean
	var isInCorrectPosition: Boolean
	var isLast: Boolean
	var isChecked: Boolean
}

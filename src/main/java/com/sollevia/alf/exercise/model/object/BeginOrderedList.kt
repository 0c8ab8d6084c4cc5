/*
 * Marks the start of an ordered list, carrying only a random default id.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

class BeginOrderedList(val id: Int = Random().nextInt()) : ExerciseObject()

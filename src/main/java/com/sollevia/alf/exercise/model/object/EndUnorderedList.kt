/*
 * Marks where an unordered list ends; its id defaults to a random integer.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

class EndUnorderedList(val id: Int = Random().nextInt()) : ExerciseObject()

/*
 * Marks the end of a list item and carries an integer id that defaults to a random value.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

class EndListItem(val id: Int = Random().nextInt()) : ExerciseObject()

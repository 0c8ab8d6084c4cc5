/*
 * Groups Text items; the random default id usually keeps same-content groups unequal.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

data class TextGroup(val list: List<Text>, val id: Int = Random().nextInt()) : ExerciseObject()

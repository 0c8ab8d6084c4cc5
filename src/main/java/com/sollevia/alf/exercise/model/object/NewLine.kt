/*
 * Line break marker; as a plain class, its instances compare by identity.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

class NewLine(val id: Int = Random().nextInt()) : ExerciseObject()

/*
 * Indentation marker; as a plain class, its instances compare by identity.
 */
package com.sollevia.alf.exercise.model.`object`

import java.util.Random

class Indent(val id: Int = Random().nextInt()) : ExerciseObject()

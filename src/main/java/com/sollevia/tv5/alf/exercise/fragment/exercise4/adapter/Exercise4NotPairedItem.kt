/*
 * One exercise 4 entry: its positions, answer flag and the objects it displays.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise4.adapter

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

class Exercise4NotPairedItem(val index: Int, var shuffleIndex: Int, val isAnswer: Boolean, val items: List<ExerciseObject>)

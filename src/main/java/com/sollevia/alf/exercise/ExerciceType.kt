/*
 * Exercise categories, known only by their two-letter constant names.
 */
package com.sollevia.alf.exercise

enum class ExerciceType {
    CE,
    CO,
    SL
}

/*
 * An exercise type that adds a content object to the shared exercise fields.
 */
package com.sollevia.alf.exercise.model.type

class Exercise14 : BaseExercise() {

    var content: Exercise14Content? = null

}

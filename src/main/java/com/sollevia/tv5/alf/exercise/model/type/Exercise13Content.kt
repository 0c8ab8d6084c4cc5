/*
 * Holds the raw sentences next to a nested list of parsed objects.
 */
package com.sollevia.tv5.alf.exercise.model.type

import com.sollevia.alf.exercise.model.`object`.ExerciseObject

class Exercise13Content {
    var sentences: List<Sentence>? = null
    var parsedSentences: List<List<ExerciseObject>>? = null
}

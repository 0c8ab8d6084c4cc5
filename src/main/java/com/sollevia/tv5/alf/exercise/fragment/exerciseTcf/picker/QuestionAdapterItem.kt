package com.sollevia.tv5.alf.exercise.fragment.exerciseTcf.picker

/**
 * State of one cell in the question picker; number is the zero-based question index.
 */
class QuestionAdapterItem(
    val number: Int
) {
    var isBookmarked: Boolean = false
    var isAnswered: Boolean = false

    // A correct answer always marks the question as answered
    var isCorrectlyAnswered: Boolean = false
        set(value) {
            field = value
            // Setting false leaves isAnswered untouched, so a question can stay answered without
            // being correct.
            if (value) isAnswered = true
        }
}

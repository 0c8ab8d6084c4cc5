/*
 * Classifies a saved Leitner word into one of three learning states for the flashcard screens.
 */
package com.sollevia.tv5.alf.exercise.fragment.flashcards.enums

import com.sollevia.core.db.model.SavedLeitnerWord

enum class WordState {
    New, InReview, Archived;

    companion object {
        fun getState(word: SavedLeitnerWord?): WordState {
            return when {
                // Archived wins when both flags are set, and a null word counts as New.
                word?.stopLearning == true -> Archived
                word?.review == true -> InReview
                else -> New
            }
        }
    }
}

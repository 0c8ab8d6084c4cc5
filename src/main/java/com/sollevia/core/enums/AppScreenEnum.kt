/*
 * Gives each app screen a fixed constant whose value holds that screen's string identifier, so
 * code can name a screen without typing a raw string.
 */
package com.sollevia.core.enums

enum class AppScreenEnum(val value: String) {
    PROFILE_SCREEN("ProfileScreen"),
    SEARCH_SCREEN("SearchScreen"),
    EXERCICES_HOME("ExercicesHomeScreen"),
    EXERCICES_RESULT("ExercicesResultScreen"),
    EXERCICE_IN_SERIE("ExerciceInSerieScreen"),
    FALSHCARD_VOCAB_GAME("FlashcardVocabGameScreen"),
    OUTOF_FLASHCARD_VOCAB_GAME("OutofFlashcardVocabGameScreen"),
    WORD_LIST_HOME_VOCAB("WordListHomeVocabScreen"),
    REVIEW_VOCAB_GAME("ReviewVocabScreen"),
}

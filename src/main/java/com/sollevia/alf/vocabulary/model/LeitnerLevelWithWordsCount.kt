/*
 * Pairs a possibly null stage with a mutable word count.
 */
package com.sollevia.alf.vocabulary.model

data class LeitnerLevelWithWordsCount(val level: LeitnerLevel?, var wordsCount: Int)

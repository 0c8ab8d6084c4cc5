/*
 * Seven numbered review stages whose values equal their ordinals, with a lookup from a stored
 * number and one-step moves forward or back.
 */
package com.sollevia.alf.vocabulary.model

enum class LeitnerLevel(val value: Int) {
    FRESH(0), LEVEL1(1), LEVEL2(2), LEVEL3(3), LEVEL4(4), LEVEL5(5), MASTERED(6);

    companion object {
        fun fromValue(value: Int?): LeitnerLevel? {
            for (level in values()) {
                if (level.value == value) {
                    return level
                }
            }
            return null
        }

        /**
         * Only FRESH uses the answer, and a correct one jumps to LEVEL2. Levels 1 to 5 advance one
         * ordinal whatever the answer, e.g. 3 gives LEVEL4.
         */
        fun next(level: Int, correctlyAnswered: Boolean): LeitnerLevel {
            return when {
                level <= FRESH.value ->
                    if (correctlyAnswered) LEVEL2 else LEVEL1
                level >= MASTERED.value -> MASTERED
                else -> values()[level + 1]
            }
        }

        /**
         * Floors at LEVEL1, e.g. 2 gives LEVEL1.
         */
        fun previous(level: Int): LeitnerLevel {
            return when {
                level <= LEVEL1.value -> LEVEL1
                else -> values()[level - 1]
            }
        }
    }
}

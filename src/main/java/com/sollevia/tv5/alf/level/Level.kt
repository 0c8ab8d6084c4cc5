/*
 * Defines the four levels with their identifiers and converts between a level and two sets of
 * integer ids.
 */
package com.sollevia.tv5.alf.level

enum class Level(val id: Int, val stringId: String, val atInternetValue: String, val eventId: String) {
    A1(19, "a1", "a1_debutant", "A1"),
    A2(20, "a2", "a2_elementaire", "A2"),
    B1(21, "b1", "b1_intermediaire", "B1"),
    B2(22, "b2", "b2_avance", "B2");

    companion object {
        /**
         * Accepts either a level's own id or its alternate id: both 19 and 371 give A1, and null
         * or any other value gives null.
         */
        fun find(id: Int?) = when (id) {
            19, 371 -> A1
            20, 372 -> A2
            21, 373 -> B1
            22, 374 -> B2
            else -> null
        }

        /**
         * Returns the alternate id, so find(findIntId(B1)) gives B1 again.
         */
        fun findIntId(id: Level): Int {
            return when (id){
            A1 -> 371
            A2 -> 372
            B1 -> 373
            B2 -> 374
            else-> -1}
        }
    }
}

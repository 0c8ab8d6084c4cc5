/*
 * Maps a stored integer code to the horizontal or vertical direction constant.
 */
package com.sollevia.tv5.alf.exercise.fragment.exercise10.view

enum class Exercise10Direction(val intValue: Int) {
    HORIZONTAL(0),
    VERTICAL(1);

    companion object {

        /**
         * Uses first, so a value matching no constant throws NoSuchElementException instead of
         * returning null.
         */
        fun fromIntValue(value: Int) = values().first { it.intValue == value }
    }
}

/*
 * Assigns each series kind a fixed integer in value: EXERCISES is 0, VOCABULARY is 1 and REVISION
 * is 2.
 */
package com.sollevia.core.enums

enum class SeriesType(val value: Int) {
    EXERCISES(0),
    VOCABULARY(1),
    REVISION(2)
}

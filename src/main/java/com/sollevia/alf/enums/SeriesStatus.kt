/*
 * Tracks a series from untouched, through in progress, to completed.
 */
package com.sollevia.alf.enums

enum class SeriesStatus {
    NotStarted,
    InProgress,
    Finished
}

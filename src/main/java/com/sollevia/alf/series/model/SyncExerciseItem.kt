/*
 * All three fields are nullable, so a history entry may lack any of them.
 */
package com.sollevia.alf.series.model

/**
 * One exercise of a series in the account's history: passed is 1 or 0, timestamp in seconds.
 */
class SyncExerciseItem {
    var id: String? = null
    var passed: Int? = null
    var timestamp: Long? = null
}

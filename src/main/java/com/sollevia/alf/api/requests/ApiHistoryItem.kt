package com.sollevia.alf.api.requests

/**
 * One exercise result of the user's history (dashboard): passed is 1 or 0, timestamp in seconds.
 */
data class ApiHistoryItem(val id: Int, val passed: Int, val timestamp: Long)
